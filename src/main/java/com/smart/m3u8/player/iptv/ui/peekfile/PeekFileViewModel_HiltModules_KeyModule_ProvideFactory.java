/*
 * Exposes the PeekFileViewModel key string as a Factory. get() and provide() both call
 * KeyModule.provide() through Preconditions.checkNotNullFromProvides, which throws on a null
 * result.
 */
package com.smart.m3u8.player.iptv.ui.peekfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeekFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeekFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeekFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on first access, so the single instance is built when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final PeekFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeekFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
