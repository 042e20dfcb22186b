/*
 * Fills three fields of a SplashActivity from Dagger Providers kept in final fields: user session
 * preferences, a deep-link handler and a dark-mode helper. injectMembers asks the providers in
 * that order and passes each result to a static setter that assigns the matching field without
 * checks. The setters can also be called alone to set one field with an instance the caller
 * already has.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import com.smart.m3u8.player.iptv.util.DarkModeUtil;
import com.smart.m3u8.player.iptv.util.DeepLinkHandler;
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  // The DarkModeUtil from this provider goes into a field named darkMode, not darkModeUtil as in
  // HomeActivity. A rename of either the field or the setter has to keep them matched.
  private final Provider<DarkModeUtil> darkModeProvider;

  public SplashActivity_MembersInjector(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<DarkModeUtil> darkModeProvider) {
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.darkModeProvider = darkModeProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<DarkModeUtil> darkModeProvider) {
    return new SplashActivity_MembersInjector(userSessionPreferencesProvider, deepLinkHandlerProvider, darkModeProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Every get happens when injectMembers runs. If a provider builds a new object on each get,
    // each activity instance receives its own copy.
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectDarkMode(instance, darkModeProvider.get());
  }

  public static void injectUserSessionPreferences(SplashActivity instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectDeepLinkHandler(SplashActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectDarkMode(SplashActivity instance, DarkModeUtil darkMode) {
    instance.darkMode = darkMode;
  }
}
