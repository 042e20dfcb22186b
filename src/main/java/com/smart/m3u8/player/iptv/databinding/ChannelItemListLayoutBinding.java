/*
 * Wraps the list-style channel item layout: a CardView root containing a box, a favourite check
 * box, a group label, an image and a title. Both inflate methods and direct callers reach bind.
 * bind looks up the five children in a fixed order and either returns a binding with every field
 * set or throws. The exception names the first id it could not find.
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

public final class ChannelItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout channelBox;

  /**
   * Typed as an AppCompatCheckBox, so callers can read and set its checked state directly from
   * this field.
   */
  @NonNull
  public final AppCompatCheckBox channelBtnfav;

  @NonNull
  public final TextView channelGroup;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView txtChannelTitle;

  private ChannelItemListLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout channelBox, @NonNull AppCompatCheckBox channelBtnfav,
      @NonNull TextView channelGroup, @NonNull ImageView channelImage,
      @NonNull TextView txtChannelTitle) {
    this.rootView = rootView;
    this.channelBox = channelBox;
    this.channelBtnfav = channelBtnfav;
    this.channelGroup = channelGroup;
    this.channelImage = channelImage;
    this.txtChannelTitle = txtChannelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; actual attachment happens in the next step
    // and only when requested.
    View root = inflater.inflate(R.layout.channel_item_list_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order below decides which id is reported. For example, if channel_group and
    // txtChannelTitle are both absent, the message names channel_group, because it is looked up
    // third and the block exits there.
    missingId: {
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

      // Every child is non-null at this point; the cast requires the inflated root to be a
      // CardView.
      return new ChannelItemListLayoutBinding((CardView) rootView, channelBox, channelBtnfav,
          channelGroup, channelImage, txtChannelTitle);
    }
    // id still holds the value from the lookup that broke out of the block, so the name matches
    // the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
