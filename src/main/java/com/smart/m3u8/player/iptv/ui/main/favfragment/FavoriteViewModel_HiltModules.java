/*
 * Makes FavoriteViewModel resolvable through Hilt. KeyModule adds the fully qualified class name
 * to a set of strings, while BindsModule maps that name to the view model that Dagger builds.
 */
package com.smart.m3u8.player.iptv.ui.main.favfragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the key would have no bound view model.
      return "com.smart.m3u8.player.iptv.ui.main.favfragment.FavoriteViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.main.favfragment.FavoriteViewModel")
    public abstract ViewModel binds(FavoriteViewModel viewModel);
  }
}
