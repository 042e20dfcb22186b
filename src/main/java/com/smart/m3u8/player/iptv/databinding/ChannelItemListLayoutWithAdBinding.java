/*
 * Wraps the list channel item variant whose root is a LinearLayout with a CardView nested inside,
 * alongside a box, a favourite check box, a group label, an image and a title. Both inflate
 * methods and direct callers go through bind. bind checks the six children in a fixed order and
 * builds the binding only when all are present. If one is missing, it throws with that view's
 * resource name.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ChannelItemListLayoutWithAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the plain list item, the card is a child here rather than the root, so it gets its own
   * field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout channelBox;

  @NonNull
  public final AppCompatCheckBox channelBtnfav;

  @NonNull
  public final TextView channelGroup;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView txtChannelTitle;

  private ChannelItemListLayoutWithAdBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout channelBox,
      @NonNull AppCompatCheckBox channelBtnfav, @NonNull TextView channelGroup,
      @NonNull ImageView channelImage, @NonNull TextView txtChannelTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.channelBox = channelBox;
    this.channelBtnfav = channelBtnfav;
    this.channelGroup = channelGroup;
    this.channelImage = channelImage;
    this.txtChannelTitle = txtChannelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not cardView; add this view to a parent, not the card.
    return rootView;
  }

  @NonNull
  public static ChannelItemListLayoutWithAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemListLayoutWithAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the LinearLayout from this layout; attachment, when
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_item_list_layout_with_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemListLayoutWithAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups search below the root, so the card and the views inside it are found in one
    // pass. The card is checked first: if it is missing, the message names cardView even when
    // other children are missing too.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.channel_box;
      LinearLayout channelBox = ViewBindings.findChildViewById(rootView, id);
      if (channelBox == null) {
        break missingId;
      }

      id = R.id.channel_btnfav;
      AppCompatCheckBox channelBtnfav = ViewBindings.findChildViewById(rootView, id);
      if (channelBtnfav == null) {
        break missingId;
      }

      id = R.id.channel_group;
      TextView channelGroup = ViewBindings.findChildViewById(rootView, id);
      if (channelGroup == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ChannelItemListLayoutWithAdBinding((LinearLayout) rootView, cardView, channelBox,
          channelBtnfav, channelGroup, channelImage, txtChannelTitle);
    }
    // For example, a missing channel_btnfav leaves id at that value, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
