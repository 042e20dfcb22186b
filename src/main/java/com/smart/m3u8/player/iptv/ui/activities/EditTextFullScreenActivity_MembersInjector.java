/*
 * Sets the preferences field of an EditTextFullScreenActivity to a SharedPreferences instance from
 * a Dagger Provider held since construction. injectMembers gets an instance from the provider and
 * hands it to the static injectPreferences. That setter assigns the field without checks and can
 * also be called on its own with an instance the caller already holds.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditTextFullScreenActivity_MembersInjector implements MembersInjector<EditTextFullScreenActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EditTextFullScreenActivity_MembersInjector(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EditTextFullScreenActivity> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EditTextFullScreenActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EditTextFullScreenActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(EditTextFullScreenActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
