/*
 * Base of the channels page: on its first attach it fills HomeFragment's injected members from the
 * application's component, and its view models come from the component's factory wrapped around
 * the default one.
 */
package com.smart.m3u8.player.iptv.ui.main.homefragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.AppComponent;
import com.smart.m3u8.player.iptv.ui.main.basehome.BaseHomeListFragment;

import dagger.hilt.internal.UnsafeCasts;

// Written by hand in place of Hilt's generated base: the component's objects go through the given
// HomeFragment_MembersInjector
public abstract class Hilt_HomeFragment extends BaseHomeListFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      AppComponent component = component();
      // The injector takes three providers in its parameter order: the repository, then the
      // component's AppDataUtils for both of the others.
      HomeFragment_MembersInjector.create(component::getRepository, component::getAppDataUtils, component::getAppDataUtils)
          .injectMembers(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return component().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }

  private AppComponent component() {
    return ((App) requireContext().getApplicationContext()).getComponent();
  }
}
