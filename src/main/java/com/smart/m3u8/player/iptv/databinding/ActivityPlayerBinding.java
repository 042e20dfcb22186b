/*
 * Binds the player screen, whose root is a DrawerLayout, to typed references. These cover the
 * PlayerView, the channel name text, the channels, next and record buttons, the favorite checkbox,
 * two included control layouts and a drawer slider. inflate builds the view tree from the player
 * layout and passes its root to bind. bind resolves each id in order and stops at the first one
 * that is missing. The two included layouts are not kept as raw views: bind wraps each in its own
 * binding, so controls and fullscreenControls expose their child views as fields of those nested
 * objects.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.smart.m3u8.player.iptv.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final Button btnChannels;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final PlayerControlsBinding controls;

  @NonNull
  public final PlayerFullscreenControlsBinding fullscreenControls;

  @NonNull
  public final MaterialDrawerSliderView slider;

  private ActivityPlayerBinding(@NonNull DrawerLayout rootView, @NonNull PlayerView playerView, @NonNull TextView tvChannelName, @NonNull Button btnChannels, @NonNull Button btnNext, @NonNull CheckBox cbFavorite, @NonNull Button btnRecord, @NonNull PlayerControlsBinding controls, @NonNull PlayerFullscreenControlsBinding fullscreenControls, @NonNull MaterialDrawerSliderView slider) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvChannelName = tvChannelName;
    this.btnChannels = btnChannels;
    this.btnNext = btnNext;
    this.cbFavorite = cbFavorite;
    this.btnRecord = btnRecord;
    this.controls = controls;
    this.fullscreenControls = fullscreenControls;
    this.slider = slider;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params come from it, while attachment is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.btn_channels;
      Button btnChannels = ViewBindings.findChildViewById(rootView, id);
      if (btnChannels == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_favorite;
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.controls;
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. Any failure it raises
      // propagates from here before fullscreen_controls and slider are even looked up.
      PlayerControlsBinding binding_controls = PlayerControlsBinding.bind(controls);

      id = R.id.fullscreen_controls;
      View fullscreenControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenControls == null) {
        break missingId;
      }
      PlayerFullscreenControlsBinding binding_fullscreenControls = PlayerFullscreenControlsBinding.bind(fullscreenControls);

      id = R.id.slider;
      MaterialDrawerSliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a DrawerLayout. Any other root type raises
      // ClassCastException here instead of the missing-id error.
      return new ActivityPlayerBinding((DrawerLayout) rootView, playerView, tvChannelName, btnChannels, btnNext, cbFavorite, btnRecord, binding_controls, binding_fullscreenControls, slider);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // view that was not found. For example, a missing btn_record yields the full resource name for
    // btn_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
