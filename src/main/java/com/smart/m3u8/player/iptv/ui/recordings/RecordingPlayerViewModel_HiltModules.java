/*
 * Registers RecordingPlayerViewModel in two Dagger multibindings. BindsModule places it into a map
 * of ViewModel bindings keyed by its fully qualified class name, and KeyModule contributes the
 * identical name to a set of strings, tying the set entry to the map key.
 */
package com.smart.m3u8.player.iptv.ui.recordings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordingPlayerViewModel_HiltModules {
  private RecordingPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger binds the concrete argument as the ViewModel map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.recordings.RecordingPlayerViewModel")
    public abstract ViewModel binds(RecordingPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.recordings.RecordingPlayerViewModel";
    }
  }
}
