/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the onboarding view model's key. get
 * delegates to provide, and create returns a singleton that is built lazily.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null, so the key set never gets a
    // null entry.
    return Preconditions.checkNotNullFromProvides(PremiumOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
