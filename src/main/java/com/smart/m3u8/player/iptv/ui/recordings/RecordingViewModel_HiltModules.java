/*
 * Registers RecordingViewModel with Dagger multibindings. BindsModule puts it into a ViewModel map
 * under its class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.smart.m3u8.player.iptv.ui.recordings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordingViewModel_HiltModules {
  private RecordingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.recordings.RecordingViewModel")
    public abstract ViewModel binds(RecordingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equal to the StringKey on binds; a mismatch would leave the set naming a key absent from
      // the map.
      return "com.smart.m3u8.player.iptv.ui.recordings.RecordingViewModel";
    }
  }
}
