/*
 * Wraps the grid-style channel item layout, a CardView holding a channel image and a title text.
 * Both inflate methods and direct callers end in bind. bind resolves the two children in order and
 * throws, naming the first missing id, rather than returning a binding with null fields.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ChannelItemGridLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null once constructed, because bind refuses to build the object when this lookup fails.
   */
  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView txtChannelTitle;

  private ChannelItemGridLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView channelImage, @NonNull TextView txtChannelTitle) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.txtChannelTitle = txtChannelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView itself; the optional addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_item_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemGridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The image is checked before the title; if both are absent, the error names channel_image.
    missingId: {
      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.txtChannelTitle;
      TextView txtChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelTitle == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ChannelItemGridLayoutBinding((CardView) rootView, channelImage, txtChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
