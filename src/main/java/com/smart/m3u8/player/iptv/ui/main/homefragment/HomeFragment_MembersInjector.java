/*
 * Fills the injectable fields of a HomeFragment from three providers. injectMembers takes one
 * Repository and two AppDataUtils values and hands each to a static setter that writes the
 * matching field on the instance directly. The static setters can also be called alone to set a
 * single field without going through the providers.
 */
package com.smart.m3u8.player.iptv.ui.main.homefragment;

import com.smart.m3u8.player.iptv.data.Repository;
import com.smart.m3u8.player.iptv.util.AppDataUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Repository> repoProvider;

  private final Provider<AppDataUtils> appDataUtilProvider;

  /**
   * Held apart from appDataUtilProvider, so the two AppDataUtils fields may get distinct objects
   * or the same one, depending on the providers the caller passes to the constructor.
   */
  private final Provider<AppDataUtils> appDataUtilsProvider;

  public HomeFragment_MembersInjector(Provider<Repository> repoProvider,
      Provider<AppDataUtils> appDataUtilProvider, Provider<AppDataUtils> appDataUtilsProvider) {
    this.repoProvider = repoProvider;
    this.appDataUtilProvider = appDataUtilProvider;
    this.appDataUtilsProvider = appDataUtilsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Repository> repoProvider,
      Provider<AppDataUtils> appDataUtilProvider, Provider<AppDataUtils> appDataUtilsProvider) {
    return new HomeFragment_MembersInjector(repoProvider, appDataUtilProvider, appDataUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider's get() is called once per injection, in the order repo, appDataUtil,
    // appDataUtils.
    injectRepo(instance, repoProvider.get());
    injectAppDataUtil(instance, appDataUtilProvider.get());
    injectAppDataUtils(instance, appDataUtilsProvider.get());
  }

  public static void injectRepo(HomeFragment instance, Repository repo) {
    instance.repo = repo;
  }

  public static void injectAppDataUtil(HomeFragment instance, AppDataUtils appDataUtil) {
    instance.appDataUtil = appDataUtil;
  }

  public static void injectAppDataUtils(HomeFragment instance, AppDataUtils appDataUtils) {
    instance.appDataUtils = appDataUtils;
  }
}
