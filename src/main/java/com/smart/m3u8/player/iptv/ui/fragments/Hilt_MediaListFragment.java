package com.smart.m3u8.player.iptv.ui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.databinding.FragmentListBinding;

import dagger.hilt.internal.UnsafeCasts;

// Written by hand in place of Hilt's generated base: the app's media store goes into the field
public abstract class Hilt_MediaListFragment extends ViewBindingFragment<FragmentListBinding> {
  private boolean injected = false;

  Hilt_MediaListFragment() {
    super(FragmentListBinding::inflate);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      UnsafeCasts.<MediaListFragment>unsafeCast(this).mediaStore =
          ((App) requireContext().getApplicationContext()).getComponent().getAppMediaStore();
    }
  }
}
