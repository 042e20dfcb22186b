/*
 * Wraps the SearchMoviesViewModel key string in a Dagger Factory. Both get and the static provide
 * call KeyModule.provide and reject null, while create returns a single shared instance held in
 * InstanceHolder.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The instance holds no state, so every caller can share the one object, which is built when
   * InstanceHolder is first loaded.
   */
  public static SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchMoviesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
