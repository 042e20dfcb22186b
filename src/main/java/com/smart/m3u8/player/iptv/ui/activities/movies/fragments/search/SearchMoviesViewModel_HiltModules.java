/*
 * Registers SearchMoviesViewModel with Dagger under its class-name string. BindsModule maps that
 * string to the view model, and KeyModule contributes the same string to a set, so renaming the
 * class means updating both literals together.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchMoviesViewModel_HiltModules {
  private SearchMoviesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search.SearchMoviesViewModel")
    public abstract ViewModel binds(SearchMoviesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search.SearchMoviesViewModel";
    }
  }
}
