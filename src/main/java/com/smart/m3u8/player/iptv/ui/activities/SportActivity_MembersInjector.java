/*
 * Fills two fields of a SportActivity, preferences and sportRepo, from a SharedPreferences
 * provider and a SportRepo provider stored at construction. injectMembers sets preferences first
 * and then sportRepo. Each value comes from its own static setter, which only assigns the field.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import android.content.SharedPreferences;

import com.smart.m3u8.player.iptv.api.SportRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportActivity_MembersInjector implements MembersInjector<SportActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SportRepo> sportRepoProvider;

  public SportActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SportRepo> sportRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sportRepoProvider = sportRepoProvider;
  }

  public static MembersInjector<SportActivity> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SportRepo> sportRepoProvider) {
    return new SportActivity_MembersInjector(preferencesProvider, sportRepoProvider);
  }

  @Override
  public void injectMembers(SportActivity instance) {
    // Each provider is asked once per injectMembers call, in this order.
    injectPreferences(instance, preferencesProvider.get());
    injectSportRepo(instance, sportRepoProvider.get());
  }

  public static void injectPreferences(SportActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  // Usable alone to give an activity a specific SportRepo without building this injector.
  public static void injectSportRepo(SportActivity instance, SportRepo sportRepo) {
    instance.sportRepo = sportRepo;
  }
}
