/*
 * Binds the item_movie_details_genres layout, a LinearLayout root holding the genre RecyclerView.
 * Inflation goes through bind, which requires that one child and exposes it as rvDetailsGenres.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemMovieDetailsGenresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDetailsGenres;

  private ItemMovieDetailsGenresBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDetailsGenres) {
    this.rootView = rootView;
    this.rvDetailsGenres = rvDetailsGenres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately, so bind gets the
    // inflated root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_details_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsGenresBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report rv_details_genres, by its full resource
    // name in package:type/entry form.
    missingId: {
      id = R.id.rv_details_genres;
      RecyclerView rvDetailsGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsGenres == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemMovieDetailsGenresBinding((LinearLayout) rootView, rvDetailsGenres);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
