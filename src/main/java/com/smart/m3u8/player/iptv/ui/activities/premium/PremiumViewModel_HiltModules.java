/*
 * Registers PremiumViewModel with Hilt's ViewModel lookup. KeyModule adds the view model's fully
 * qualified class name to a set of strings, and BindsModule maps that same name to the instance,
 * so both strings must stay identical to the class name.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumViewModel_HiltModules {
  private PremiumViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.smart.m3u8.player.iptv.ui.activities.premium.PremiumViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides, so the instance comes from PremiumViewModel's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.activities.premium.PremiumViewModel")
    public abstract ViewModel binds(PremiumViewModel viewModel);
  }
}
