/*
 * Registers MoviesActivityViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the view model into a map of ViewModel keyed by that string, and KeyModule adds the same
 * string to a set of keys.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoviesActivityViewModel_HiltModules {
  private MoviesActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match KeyModule's string exactly, or the set names a key with no entry in
     * the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel")
    public abstract ViewModel binds(MoviesActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivityViewModel";
    }
  }
}
