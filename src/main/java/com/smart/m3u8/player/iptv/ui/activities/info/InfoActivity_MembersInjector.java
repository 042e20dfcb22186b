/*
 * Fills two fields of an InfoActivity: a ClipboardProcessor and the UserSessionPreferences. Each
 * comes from a Dagger Provider captured by the constructor or by create, which takes the providers
 * in the same order. injectMembers gets the clipboard processor first and then the session
 * preferences. It hands each to a static setter that assigns the field directly, with no null
 * check or copy.
 */
package com.smart.m3u8.player.iptv.ui.activities.info;

import com.smart.m3u8.player.iptv.util.clipboard.ClipboardProcessor;
import com.smart.m3u8.player.iptv.util.preferences.UserSessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<ClipboardProcessor> clipboardProcessorProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  public InfoActivity_MembersInjector(Provider<ClipboardProcessor> clipboardProcessorProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    this.clipboardProcessorProvider = clipboardProcessorProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<ClipboardProcessor> clipboardProcessorProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    return new InfoActivity_MembersInjector(clipboardProcessorProvider, userSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // Each injectMembers call asks both providers anew, so the same injector can fill several
    // InfoActivity instances.
    injectClipboardProcessor(instance, clipboardProcessorProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
  }

  public static void injectClipboardProcessor(InfoActivity instance,
      ClipboardProcessor clipboardProcessor) {
    instance.clipboardProcessor = clipboardProcessor;
  }

  // Public and static, so a caller that already holds session preferences can set this one field
  // directly.
  public static void injectUserSessionPreferences(InfoActivity instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }
}
