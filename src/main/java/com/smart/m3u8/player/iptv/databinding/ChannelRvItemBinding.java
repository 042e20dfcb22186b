/*
 * Wraps the channel RecyclerView item layout: a card, a favourite image, a group label, a channel
 * image, a title and a box that may be missing. Both inflate methods and direct callers reach
 * bind. bind requires five children and throws, naming the first one it cannot find. It stores
 * channelBox as found, possibly null, so callers must null-check that field alone.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ChannelRvItemBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  /**
   * May be null after bind; every other child field is checked before construction.
   */
  @Nullable
  public final LinearLayout channelBox;

  /**
   * Here the favourite control is an ImageView, not a check box, so it has no checked state of its
   * own.
   */
  @NonNull
  public final ImageView channelBtnfav;

  @NonNull
  public final TextView channelGroup;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView txtChannelTitle;

  private ChannelRvItemBinding(@NonNull View rootView, @NonNull CardView cardView,
      @Nullable LinearLayout channelBox, @NonNull ImageView channelBtnfav,
      @NonNull TextView channelGroup, @NonNull ImageView channelImage,
      @NonNull TextView txtChannelTitle) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root view; the parent, if given, is used
    // only for layout params until addView.
    View root = inflater.inflate(R.layout.channel_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cardView is required and checked first, so its absence is reported ahead of all the others.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout channelBox = ViewBindings.findChildViewById(rootView, R.id.channel_box);

      // The optional box lookup above never assigns id, so a missing box can never be the name
      // reported; id moves on to channel_btnfav.
      id = R.id.channel_btnfav;
      ImageView channelBtnfav = ViewBindings.findChildViewById(rootView, id);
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

      // No cast is needed because the constructor takes a plain View; channelBox is passed as
      // found, null or not.
      return new ChannelRvItemBinding(rootView, cardView, channelBox, channelBtnfav, channelGroup,
          channelImage, txtChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
