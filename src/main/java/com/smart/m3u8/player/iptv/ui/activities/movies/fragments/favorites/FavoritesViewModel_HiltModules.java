/*
 * Registers FavoritesViewModel with Dagger under its fully qualified class name. BindsModule maps
 * the name to the view model, and KeyModule adds the same name to a set of keys, so the two
 * strings must stay identical.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites.FavoritesViewModel";
    }
  }
}
