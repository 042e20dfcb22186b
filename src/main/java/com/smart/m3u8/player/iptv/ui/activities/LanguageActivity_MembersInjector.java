/*
 * Supplies a LanguageActivity's languageUtil field for Dagger. create wraps a provider, and
 * injectMembers asks that provider for a value on each call and passes it to injectLanguageUtil,
 * which assigns the field.
 */
package com.smart.m3u8.player.iptv.ui.activities;

import com.smart.m3u8.player.iptv.util.LanguageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<LanguageUtil> languageUtilProvider;

  public LanguageActivity_MembersInjector(Provider<LanguageUtil> languageUtilProvider) {
    this.languageUtilProvider = languageUtilProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<LanguageUtil> languageUtilProvider) {
    return new LanguageActivity_MembersInjector(languageUtilProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    injectLanguageUtil(instance, languageUtilProvider.get());
  }

  /**
   * Assigns the field directly, so languageUtil must be non-private and reachable from this
   * package. It can also be called with a value that does not come from a provider.
   */
  public static void injectLanguageUtil(LanguageActivity instance, LanguageUtil languageUtil) {
    instance.languageUtil = languageUtil;
  }
}
