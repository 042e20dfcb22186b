/*
 * Binds a FrameLayout root to a RecyclerView, rvFavorites, and a second FrameLayout,
 * frameNoFavorites. bind requires both ids, checking rv_favorites first, and throws naming
 * whichever is missing first. Showing or hiding either view is left to callers.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class FragmentFavoriteMoviesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFavorites;

  /**
   * The binding sets no visibility on this view or on the list, so both start as the layout
   * declares them.
   */
  @NonNull
  public final FrameLayout frameNoFavorites;

  private FragmentFavoriteMoviesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFavorites, @NonNull FrameLayout frameNoFavorites) {
    this.rootView = rootView;
    this.rvFavorites = rvFavorites;
    this.frameNoFavorites = frameNoFavorites;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_movies, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is added after inflation, so parent must not be null in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteMoviesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_favorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.frame_no_favorites;
      FrameLayout frameNoFavorites = ViewBindings.findChildViewById(rootView, id);
      if (frameNoFavorites == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. frameNoFavorites has the same type but is found by its
      // own id, so the two are never confused.
      return new FragmentFavoriteMoviesBinding((FrameLayout) rootView, rvFavorites, frameNoFavorites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
