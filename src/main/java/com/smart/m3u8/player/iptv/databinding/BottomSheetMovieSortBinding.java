/*
 * Wraps the movie sort bottom sheet layout and holds its cancel text, its sort-options
 * RecyclerView and its title. Both inflate methods and direct callers end in bind, which looks up
 * each child by id. An instance is built only when all three children are found; otherwise bind
 * throws, so a caller never gets a partly filled binding.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class BottomSheetMovieSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvSortVariants;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetMovieSortBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull RecyclerView rvSortVariants, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvSortVariants = rvSortVariants;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so it is the view to pass to a dialog or
    // container.
    return rootView;
  }

  @NonNull
  public static BottomSheetMovieSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMovieSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_movie_sort, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMovieSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor and jumps to the error path with id still holding the failed
    // lookup; lookups run in order, so if several views are missing only the first is named.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_sort_variants;
      RecyclerView rvSortVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvSortVariants == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must really be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new BottomSheetMovieSortBinding((FrameLayout) rootView, btnCancel, rvSortVariants,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_title
    // yields a message ending in id/tv_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
