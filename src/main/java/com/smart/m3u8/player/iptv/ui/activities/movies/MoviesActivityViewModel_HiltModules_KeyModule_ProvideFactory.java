/*
 * Supplies the MoviesActivityViewModel key string through Dagger's Factory interface. Both get and
 * the static provide call KeyModule.provide and reject a null result, and create always returns
 * the one shared instance.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoviesActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoviesActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoviesActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first call to create, so the single instance is built
   * lazily and just once.
   */
  private static final class InstanceHolder {
    private static final MoviesActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviesActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
