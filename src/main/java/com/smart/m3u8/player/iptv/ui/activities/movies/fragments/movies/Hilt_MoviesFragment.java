package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies;

import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.databinding.FragmentMoviesBinding;
import com.smart.m3u8.player.iptv.ui.fragments.ViewBindingFragment;

// Written by hand in place of Hilt's generated base; MoviesFragment has no members to inject.
public abstract class Hilt_MoviesFragment extends ViewBindingFragment<FragmentMoviesBinding> {

  Hilt_MoviesFragment() {
    super(FragmentMoviesBinding::inflate);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireActivity().getApplication()).getComponent().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
