/*
 * Sets the preferences field of an EdiTextFullEmailActivity to a SharedPreferences instance from a
 * Dagger Provider. The provider is stored when the injector is built, either directly or through
 * create. Each injectMembers call then asks it for an instance and passes that to
 * injectPreferences.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdiTextFullEmailActivity_MembersInjector implements MembersInjector<EdiTextFullEmailActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EdiTextFullEmailActivity_MembersInjector(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EdiTextFullEmailActivity> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EdiTextFullEmailActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EdiTextFullEmailActivity instance) {
    // The provider is asked on every call, so this injector can fill several activity instances.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(EdiTextFullEmailActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
