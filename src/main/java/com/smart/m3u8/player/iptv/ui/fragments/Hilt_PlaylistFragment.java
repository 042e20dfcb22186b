/*
 * Base of the playlists page: it inflates FragmentPlaylistBinding, fills the fragment's injected
 * members from the application's component once attached, and makes view models through that
 * component's factory wrapped around the default one.
 */
package com.smart.m3u8.player.iptv.ui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.AppComponent;
import com.smart.m3u8.player.iptv.databinding.FragmentPlaylistBinding;

import dagger.hilt.internal.UnsafeCasts;

// Written by hand in place of Hilt's generated base
public abstract class Hilt_PlaylistFragment extends ViewBindingFragment<FragmentPlaylistBinding> {
  private boolean injected = false;

  Hilt_PlaylistFragment() {
    super(FragmentPlaylistBinding::inflate);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  /**
   * The flag makes every later onAttach skip injection, so the members are set only once per
   * instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaylistFragment_GeneratedInjector) component()).injectPlaylistFragment(UnsafeCasts.<PlaylistFragment>unsafeCast(this));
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
