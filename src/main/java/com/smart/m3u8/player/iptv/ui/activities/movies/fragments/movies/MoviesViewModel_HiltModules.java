/*
 * Publishes MoviesViewModel to Dagger under its fully qualified class name. BindsModule enters the
 * view model into a map of ViewModel under that key, and KeyModule adds the same key to a set of
 * strings.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoviesViewModel_HiltModules {
  private MoviesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.MoviesViewModel")
    public abstract ViewModel binds(MoviesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.MoviesViewModel";
    }
  }
}
