/*
 * Fills a PremiumActivity's preferences and appDatabase fields from two providers. injectMembers
 * takes one value from each provider and hands it to the matching static setter. The setters can
 * also be called directly with values that are already built.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import iptvapp.database.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PremiumActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<PremiumActivity> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PremiumActivity_MembersInjector(preferencesProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    // Preferences are set before the database. Each call asks its provider again, so whether
    // objects are shared across activities depends on how each provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // Writes the field directly, so the field must be visible to this package and cannot be private.
  public static void injectPreferences(PremiumActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppDatabase(PremiumActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
