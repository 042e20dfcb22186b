/*
 * Builds PremiumOnboardingViewModel instances for Dagger; the view model takes no dependencies.
 * get and newInstance each construct a fresh view model, while create returns one shared factory.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumOnboardingViewModel_Factory implements Factory<PremiumOnboardingViewModel> {
  @Override
  public PremiumOnboardingViewModel get() {
    // Returns a new view model on every call; the factory itself holds no state.
    return newInstance();
  }

  public static PremiumOnboardingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumOnboardingViewModel newInstance() {
    return new PremiumOnboardingViewModel();
  }

  private static final class InstanceHolder {
    private static final PremiumOnboardingViewModel_Factory INSTANCE = new PremiumOnboardingViewModel_Factory();
  }
}
