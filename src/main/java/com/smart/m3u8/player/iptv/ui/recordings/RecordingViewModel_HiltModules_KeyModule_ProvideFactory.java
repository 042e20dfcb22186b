/*
 * Presents the RecordingViewModel key string as a Factory. get() calls provide(), which runs
 * KeyModule.provide() through Preconditions.checkNotNullFromProvides and throws if it returns
 * null.
 */
package com.smart.m3u8.player.iptv.ui.recordings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single factory is built lazily when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RecordingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
