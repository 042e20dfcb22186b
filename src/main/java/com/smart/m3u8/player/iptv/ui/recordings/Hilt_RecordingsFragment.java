package com.smart.m3u8.player.iptv.ui.recordings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.ui.base.BaseListFragment;

// Written by hand in place of Hilt's generated base: nothing to inject, the view models come from
// the component's factory
public abstract class Hilt_RecordingsFragment extends BaseListFragment {
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireContext().getApplicationContext()).getComponent()
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
