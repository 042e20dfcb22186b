/*
 * Registers PremiumOnboardingViewModel with Hilt's ViewModel map. KeyModule adds the class's fully
 * qualified name to a set of keys, and BindsModule files the instance under that same string.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumOnboardingViewModel_HiltModules {
  private PremiumOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below character for character, so the key set and the map name
      // the same entry.
      return "com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingViewModel")
    public abstract ViewModel binds(PremiumOnboardingViewModel viewModel);
  }
}
