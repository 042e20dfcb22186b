/*
 * Serves the RecordingPlayerViewModel key string as a Factory. get() and provide() both return
 * KeyModule.provide() after Preconditions.checkNotNullFromProvides confirms it is not null.
 * create() returns one shared instance.
 */
package com.smart.m3u8.player.iptv.ui.recordings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordingPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordingPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading of this holder is deferred until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RecordingPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
