/*
 * Makes MovieDetailsViewModel reachable through Dagger by its class-name string. BindsModule maps
 * that string to the view model in a map of ViewModel, while KeyModule adds the string to a set so
 * a reader of the set can tell which keys the map holds.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieDetailsViewModel_HiltModules {
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.MovieDetailsViewModel")
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }

  /**
   * KeyModule has only a static provider, so Dagger can call it without an instance, and the
   * private constructor stops anyone from creating one.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.MovieDetailsViewModel";
    }
  }
}
