/*
 * Sets a PremiumOnboardingActivity's appDatabase field from a provider. injectMembers fetches one
 * database and passes it to the static setter, which callers may also use with an existing
 * instance.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding;

import dagger.MembersInjector;

import iptvapp.database.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumOnboardingActivity_MembersInjector implements MembersInjector<PremiumOnboardingActivity> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public PremiumOnboardingActivity_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<PremiumOnboardingActivity> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new PremiumOnboardingActivity_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(PremiumOnboardingActivity instance) {
    // Calls get on every injection, so whether activities share one database depends on how the
    // provider is scoped.
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // Assigns the field directly, so it must not be private.
  public static void injectAppDatabase(PremiumOnboardingActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
