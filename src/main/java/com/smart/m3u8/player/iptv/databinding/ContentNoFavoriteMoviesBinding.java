/*
 * Wraps the empty-state layout shown when there are no favourite movies. The layout exposes no
 * child views, so the binding holds only its LinearLayoutCompat root.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.smart.m3u8.player.iptv.R;

public final class ContentNoFavoriteMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ContentNoFavoriteMoviesBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoFavoriteMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoFavoriteMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_no_favorite_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoFavoriteMoviesBinding bind(@NonNull View rootView) {
    // Without any child lookups, this explicit check is the only guard, turning a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    return new ContentNoFavoriteMoviesBinding((LinearLayoutCompat) rootView);
  }
}
