/*
 * Holds typed references to the views of fragment_movies: a ConstraintLayout root with two
 * Buttons, a FrameLayout and a RecyclerView. Each inflate overload inflates the layout and hands
 * the root to bind; bind fetches btn_search, btn_sort, frame_genres and rv_titles in that order,
 * and the holder is built only once all four are found.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class FragmentMoviesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSort;

  @NonNull
  public final FrameLayout frameGenres;

  @NonNull
  public final RecyclerView rvTitles;

  private FragmentMoviesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch, @NonNull Button btnSort, @NonNull FrameLayout frameGenres, @NonNull RecyclerView rvTitles) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.frameGenres = frameGenres;
    this.rvTitles = rvTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movies, parent, false);
    // Attachment is done here because inflate was told false; a true flag with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break jumps out the exception reports
    // exactly the view that was missing, e.g. btn_sort when only btn_search exists.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      Button btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.frame_genres;
      FrameLayout frameGenres = ViewBindings.findChildViewById(rootView, id);
      if (frameGenres == null) {
        break missingId;
      }

      id = R.id.rv_titles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      return new FragmentMoviesBinding((ConstraintLayout) rootView, btnSearch, btnSort, frameGenres, rvTitles);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
