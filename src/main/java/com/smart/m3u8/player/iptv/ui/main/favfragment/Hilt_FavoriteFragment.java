/*
 * Base of the favourites page: once attached, it sets its AppDataUtils from the application's
 * component and makes view models through that component's factory, which wraps the default one.
 */
package com.smart.m3u8.player.iptv.ui.main.favfragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.AppComponent;
import com.smart.m3u8.player.iptv.ui.main.basehome.BaseHomeListFragment;

// Written by hand in place of Hilt's generated base
public abstract class Hilt_FavoriteFragment extends BaseHomeListFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    // The flag limits injection to the first onAttach of each instance.
    if (!injected) {
      injected = true;
      setAppDataUtils(component().getAppDataUtils());
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return component().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }

  /**
   * requireContext throws while the fragment is not attached.
   */
  private AppComponent component() {
    return ((App) requireContext().getApplicationContext()).getComponent();
  }
}
