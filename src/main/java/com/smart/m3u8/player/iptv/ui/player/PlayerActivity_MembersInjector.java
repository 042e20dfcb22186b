/*
 * Sets the preferences field on a PlayerActivity. injectMembers reads one SharedPreferences from
 * the provider and passes it to the static injectPreferences, which assigns the field. Since the
 * assignment reaches the field from another class, preferences cannot be private in
 * PlayerActivity.
 */
package com.smart.m3u8.player.iptv.ui.player;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PlayerActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PlayerActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The provider is queried on every injection, not once per injector.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(PlayerActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
