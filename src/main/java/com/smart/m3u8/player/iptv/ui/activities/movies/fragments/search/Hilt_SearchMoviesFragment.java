package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search;

import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.databinding.FragmentSearchMoviesBinding;
import com.smart.m3u8.player.iptv.ui.fragments.ViewBindingFragment;

// Written by hand in place of Hilt's generated base; SearchMoviesFragment has no members to inject.
public abstract class Hilt_SearchMoviesFragment extends ViewBindingFragment<FragmentSearchMoviesBinding> {

  Hilt_SearchMoviesFragment() {
    super(FragmentSearchMoviesBinding::inflate);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireActivity().getApplication()).getComponent().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
