/*
 * Fills four fields of a HomeActivity from four Dagger Providers held in final fields.
 * injectMembers asks each provider once per call, in this order: database, SharedPreferences,
 * DarkModeUtil and UserSessionPreferences. The database is set through
 * MenuActivity_MembersInjector.injectAppDatabase, which takes a MenuActivity. The other three are
 * set by this class's own static setters, which write the fields directly.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import android.content.SharedPreferences;

import com.smart.m3u8.player.iptv.util.DarkModeUtil;
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences;

import dagger.MembersInjector;

import iptvapp.database.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DarkModeUtil> darkModeUtilProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  public HomeActivity_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DarkModeUtil> darkModeUtilProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.darkModeUtilProvider = darkModeUtilProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DarkModeUtil> darkModeUtilProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    return new HomeActivity_MembersInjector(appDatabaseProvider, preferencesProvider, darkModeUtilProvider, userSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // HomeActivity is passed where a MenuActivity is expected, so the appDatabase field is written
    // by MenuActivity's injector rather than by a setter in this class. A change to that setter
    // therefore applies here too.
    MenuActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDarkModeUtil(instance, darkModeUtilProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
  }

  // Each static setter only assigns the given value, with no null check. A caller that already
  // holds the objects can use these setters to fill one field without building the whole injector.
  public static void injectPreferences(HomeActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDarkModeUtil(HomeActivity instance, DarkModeUtil darkModeUtil) {
    instance.darkModeUtil = darkModeUtil;
  }

  public static void injectUserSessionPreferences(HomeActivity instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }
}
