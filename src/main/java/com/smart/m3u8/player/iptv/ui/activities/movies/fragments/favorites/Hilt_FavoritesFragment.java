package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites;

import androidx.lifecycle.ViewModelProvider;

import com.smart.m3u8.player.iptv.App;
import com.smart.m3u8.player.iptv.databinding.FragmentFavoriteMoviesBinding;
import com.smart.m3u8.player.iptv.ui.fragments.ViewBindingFragment;

// Written by hand in place of Hilt's generated base; FavoritesFragment has no members to inject.
public abstract class Hilt_FavoritesFragment extends ViewBindingFragment<FragmentFavoriteMoviesBinding> {

  Hilt_FavoritesFragment() {
    super(FragmentFavoriteMoviesBinding::inflate);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((App) requireActivity().getApplication()).getComponent().viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
