/*
 * Binds the player_fullscreen_controls layout to typed fields: a play/pause image, a media route
 * button with a companion image, a Material Slider and a Chronometer. Inflation and binding follow
 * the same path as the other bindings. bind must find all five children or it throws, naming the
 * first one missing in lookup order.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.smart.m3u8.player.iptv.R;

public final class PlayerFullscreenControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlayPauseFull;

  /**
   * This holds the androidx.mediarouter button, kept apart from the plain ImageView in
   * mediaRouteButtonFullLock. Both must exist in the layout.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButtonFull;

  @NonNull
  public final ImageView mediaRouteButtonFullLock;

  /**
   * This is a Material Slider, not a framework SeekBar.
   */
  @NonNull
  public final Slider seekBarF;

  /**
   * This is a Chronometer, which shows elapsed time from its base value while it runs.
   */
  @NonNull
  public final Chronometer tvTimeFull;

  private PlayerFullscreenControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlayPauseFull, @NonNull MediaRouteButton mediaRouteButtonFull,
      @NonNull ImageView mediaRouteButtonFullLock, @NonNull Slider seekBarF,
      @NonNull Chronometer tvTimeFull) {
    this.rootView = rootView;
    this.btnPlayPauseFull = btnPlayPauseFull;
    this.mediaRouteButtonFull = mediaRouteButtonFull;
    this.mediaRouteButtonFullLock = mediaRouteButtonFullLock;
    this.seekBarF = seekBarF;
    this.tvTimeFull = tvTimeFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFullscreenControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFullscreenControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; only the explicit addView below attaches it.
    // That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_fullscreen_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFullscreenControlsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first lookup that returns null. For example, if seekBarF and
    // tvTimeFull are both absent, id holds the seekBarF id and the message names it.
    missingId: {
      id = R.id.btnPlayPauseFull;
      ImageView btnPlayPauseFull = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseFull == null) {
        break missingId;
      }

      id = R.id.mediaRouteButtonFull;
      MediaRouteButton mediaRouteButtonFull = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButtonFull == null) {
        break missingId;
      }

      id = R.id.mediaRouteButtonFullLock;
      ImageView mediaRouteButtonFullLock = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButtonFullLock == null) {
        break missingId;
      }

      id = R.id.seekBarF;
      Slider seekBarF = ViewBindings.findChildViewById(rootView, id);
      if (seekBarF == null) {
        break missingId;
      }

      id = R.id.tvTimeFull;
      Chronometer tvTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFull == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a different root class throws
      // ClassCastException here.
      return new PlayerFullscreenControlsBinding((ConstraintLayout) rootView, btnPlayPauseFull,
          mediaRouteButtonFull, mediaRouteButtonFullLock, seekBarF, tvTimeFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
