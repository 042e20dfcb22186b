/*
 * Declares one method that injects dependencies into a given PremiumOnboardingActivity.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding;

public interface PremiumOnboardingActivity_GeneratedInjector {
  void injectPremiumOnboardingActivity(PremiumOnboardingActivity premiumOnboardingActivity);
}
