/*
 * Exposes the MovieDetailsViewModel key string as a Dagger Factory. Its get method delegates to
 * the static provide, which calls KeyModule.provide, and create hands every caller the same
 * stateless instance.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null, so
   * this method and get never yield null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MovieDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
