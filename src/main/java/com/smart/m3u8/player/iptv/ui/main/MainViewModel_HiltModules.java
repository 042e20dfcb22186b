/*
 * Registers MainViewModel with Hilt's ViewModel lookup. KeyModule puts its fully qualified class
 * name into a set of strings, and BindsModule stores the instance in a map under the same name.
 */
package com.smart.m3u8.player.iptv.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving MainViewModel means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel viewModel);
  }
}
