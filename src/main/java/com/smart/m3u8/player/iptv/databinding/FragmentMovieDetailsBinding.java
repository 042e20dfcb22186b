/*
 * Holds typed references to the views of fragment_movie_details: a FrameLayout root with a
 * RecyclerView and a nested FrameLayout. The inflate overloads produce the layout and delegate to
 * bind, which looks up rv_details and then frame_fullscreen and throws on the first one absent.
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

public final class FragmentMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final FrameLayout frameFullscreen;

  private FragmentMovieDetailsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvDetails, @NonNull FrameLayout frameFullscreen) {
    this.rootView = rootView;
    this.rvDetails = rvDetails;
    this.frameFullscreen = frameFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_details;
      // findChildViewById searches below rootView, so the root's own id is never matched here.
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.frame_fullscreen;
      FrameLayout frameFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (frameFullscreen == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast; otherwise a ClassCastException is thrown
      // rather than the missing-view error.
      return new FragmentMovieDetailsBinding((FrameLayout) rootView, rvDetails, frameFullscreen);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
