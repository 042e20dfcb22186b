/*
 * Sets the appDatabase field of a MenuActivity to an AppDatabase from a Dagger Provider held since
 * construction. HomeActivity_MembersInjector also calls the static injectAppDatabase for the same
 * field, so a change to it affects both activities.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import dagger.MembersInjector;

import iptvapp.database.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public MenuActivity_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new MenuActivity_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectAppDatabase(MenuActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
