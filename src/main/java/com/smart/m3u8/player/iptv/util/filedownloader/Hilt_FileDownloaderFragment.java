package com.smart.m3u8.player.iptv.util.filedownloader;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;

// Written by hand in place of Hilt's generated base: nothing to inject, view models come from the
// component's factory
public abstract class Hilt_FileDownloaderFragment extends DialogFragment {
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireContext().getApplicationContext()).getComponent()
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
