/*
 * Wraps the empty-state layout shown when a movie query has no results. Only the
 * LinearLayoutCompat root is kept, because the layout exposes no child views.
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

public final class ContentNoQueryMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ContentNoQueryMoviesBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoQueryMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoQueryMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_no_query_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoQueryMoviesBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the inflated root to be a LinearLayoutCompat.
    return new ContentNoQueryMoviesBinding((LinearLayoutCompat) rootView);
  }
}
