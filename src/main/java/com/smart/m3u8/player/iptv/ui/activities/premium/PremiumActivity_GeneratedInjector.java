/*
 * Declares one method that injects dependencies into a given PremiumActivity.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium;

public interface PremiumActivity_GeneratedInjector {
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
