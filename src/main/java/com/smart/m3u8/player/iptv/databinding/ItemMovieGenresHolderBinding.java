/*
 * Gives typed access to the genres section layout: a progress bar, a RecyclerView and a title text
 * under a ConstraintLayout root. Callers inflate through either overload or call bind on an
 * existing view; bind finds all three children by id before constructing, so fields are never null
 * once an instance exists.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemMovieGenresHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbGenres;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final TextView tvTitleGenres;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ItemMovieGenresHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbGenres, @NonNull RecyclerView rvGenres,
      @NonNull TextView tvTitleGenres) {
    this.rootView = rootView;
    this.pbGenres = pbGenres;
    this.rvGenres = rvGenres;
    this.tvTitleGenres = tvTitleGenres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieGenresHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieGenresHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_movie_genres_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieGenresHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break skips construction with id still set to that view's id,
    // which the code after the block turns into a resource name for the exception message, e.g. a
    // layout lacking rv_genres reports that id.
    missingId: {
      id = R.id.pb_genres;
      ProgressBar pbGenres = ViewBindings.findChildViewById(rootView, id);
      if (pbGenres == null) {
        break missingId;
      }

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.tv_title_genres;
      TextView tvTitleGenres = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGenres == null) {
        break missingId;
      }

      return new ItemMovieGenresHolderBinding((ConstraintLayout) rootView, pbGenres, rvGenres,
          tvTitleGenres);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
