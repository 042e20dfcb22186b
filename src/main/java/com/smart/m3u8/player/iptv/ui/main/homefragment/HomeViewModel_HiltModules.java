/*
 * Registers HomeViewModel with Dagger multibindings. BindsModule adds it to a map of ViewModel
 * bindings under its class-name string, and KeyModule contributes that same string to a set of
 * keys. The two literals are identical, so the set entry names the map entry.
 */
package com.smart.m3u8.player.iptv.ui.main.homefragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.main.homefragment.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.main.homefragment.HomeViewModel";
    }
  }
}
