/*
 * Registers PeekFileViewModel in two Dagger multibindings. BindsModule puts it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.smart.m3u8.player.iptv.ui.peekfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeekFileViewModel_HiltModules {
  private PeekFileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.peekfile.PeekFileViewModel")
    public abstract ViewModel binds(PeekFileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey above, or the set entry and the map key would differ.
      return "com.smart.m3u8.player.iptv.ui.peekfile.PeekFileViewModel";
    }
  }
}
