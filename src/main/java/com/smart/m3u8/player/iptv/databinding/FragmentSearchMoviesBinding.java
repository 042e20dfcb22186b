/*
 * Holds typed references to the views of fragment_search_movies: a ConstraintLayout root with an
 * ImageButton, an EditText, a RecyclerView and a FrameLayout. inflate produces the layout and
 * passes its root to bind, which resolves btn_search_back, et_search, rv_search_titles and
 * frame_no_query in that order; the first one not found ends the search and is reported in the
 * thrown exception.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class FragmentSearchMoviesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSearchBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearchTitles;

  @NonNull
  public final FrameLayout frameNoQuery;

  private FragmentSearchMoviesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnSearchBack, @NonNull EditText etSearch, @NonNull RecyclerView rvSearchTitles, @NonNull FrameLayout frameNoQuery) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.etSearch = etSearch;
    this.rvSearchTitles = rvSearchTitles;
    this.frameNoQuery = frameNoQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attachToParent is honoured by addView instead, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMoviesBinding bind(@NonNull View rootView) {
    // id holds whichever id was looked up last; the error path reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.btn_search_back;
      ImageButton btnSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_titles;
      RecyclerView rvSearchTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTitles == null) {
        break missingId;
      }

      id = R.id.frame_no_query;
      FrameLayout frameNoQuery = ViewBindings.findChildViewById(rootView, id);
      if (frameNoQuery == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field passed here is non-null as its annotation
      // states.
      return new FragmentSearchMoviesBinding((ConstraintLayout) rootView, btnSearchBack, etSearch, rvSearchTitles, frameNoQuery);
    }
    // getResourceName maps the int id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
