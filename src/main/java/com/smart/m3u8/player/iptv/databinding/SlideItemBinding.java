/*
 * Wraps the slide_item layout, holding its ConstraintLayout root, an ImageView and a TextView.
 * inflate inflates the layout and passes the root to bind. bind looks up imageView, then
 * slideItemText, and throws naming whichever is missing first.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class SlideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView slideItemText;

  private SlideItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView slideItemText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.slideItemText = slideItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind; a requested
    // attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that it still holds the missing id after a break.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.slideItemText;
      TextView slideItemText = ViewBindings.findChildViewById(rootView, id);
      if (slideItemText == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root element of slide_item to be a
      // ConstraintLayout.
      return new SlideItemBinding((ConstraintLayout) rootView, imageView, slideItemText);
    }
    // Example: if imageView is found but slideItemText is not, id equals R.id.slideItemText here;
    // if both are missing, only imageView is reported because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
