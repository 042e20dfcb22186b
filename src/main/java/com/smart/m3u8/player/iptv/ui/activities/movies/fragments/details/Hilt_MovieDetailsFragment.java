package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details;

import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.databinding.FragmentMovieDetailsBinding;
import com.smart.m3u8.player.iptv.ui.fragments.ViewBindingFragment;

// Written by hand in place of Hilt's generated base; MovieDetailsFragment has no members to inject.
public abstract class Hilt_MovieDetailsFragment extends ViewBindingFragment<FragmentMovieDetailsBinding> {

  Hilt_MovieDetailsFragment() {
    super(FragmentMovieDetailsBinding::inflate);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireActivity().getApplication()).getComponent().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
