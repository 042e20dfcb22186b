/*
 * Gives typed access to the six child views of the recordings_item layout. The inflate overloads
 * inflate that layout and pass its root to bind, which finds each id in turn and either builds the
 * instance or throws, naming the first absent id. Field references are fixed at construction, and
 * getRoot returns the ConstraintLayout root.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class RecordingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Typed AppCompatImageView, so the view under img_thumbnail must be an instance of that class at
   * runtime for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final CardView imgThumbnail1;

  @NonNull
  public final TextView videDate;

  @NonNull
  public final TextView videoTitle;

  private RecordingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgMenu, @NonNull AppCompatImageView imgThumbnail,
      @NonNull CardView imgThumbnail1, @NonNull TextView videDate, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgMenu = imgMenu;
    this.imgThumbnail = imgThumbnail;
    this.imgThumbnail1 = imgThumbnail1;
    this.videDate = videDate;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching, when requested, goes through addView, so
    // bind always receives the item's own root.
    View root = inflater.inflate(R.layout.recordings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingsItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched so that the code after the labeled block can report
    // it.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById looks below the root, not at the root itself, and returns null when
      // nothing under it carries the id.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_thumbnail1;
      CardView imgThumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail1 == null) {
        break missingId;
      }

      id = R.id.vide_date;
      TextView videDate = ViewBindings.findChildViewById(rootView, id);
      if (videDate == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires recordings_item's root element to be a ConstraintLayout.
      return new RecordingsItemBinding((ConstraintLayout) rootView, cardView, imgMenu, imgThumbnail,
          imgThumbnail1, videDate, videoTitle);
    }
    // Example: if cardView and img_menu are present but img_thumbnail is missing, the block exits
    // with id equal to R.id.img_thumbnail, and the three later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
