/*
 * Registers PlayerViewModel with Dagger multibindings. BindsModule adds it to a map of ViewModel
 * bindings keyed by its class-name string, and KeyModule puts the same string into a set of keys.
 */
package com.smart.m3u8.player.iptv.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.player.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds exactly; renaming or moving the class means changing both.
      return "com.smart.m3u8.player.iptv.ui.player.PlayerViewModel";
    }
  }
}
