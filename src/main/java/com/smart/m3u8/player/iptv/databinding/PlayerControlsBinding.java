/*
 * Binds the player_controls layout to typed fields: image buttons, a media route button with a
 * companion image, a Material Slider and a Chronometer. Either inflate overload expands the layout
 * and delegates to bind, which finds all eight children in a fixed order and throws, naming the
 * first one absent. Every field is non-null and final once an instance exists, so later code can
 * use them without null checks.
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

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final ImageView imgFullScreen;

  /**
   * This is the androidx.mediarouter button, a separate view from the plain ImageView stored in
   * mediaRouteButtonLock. The layout must provide both.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageView mediaRouteButtonLock;

  /**
   * This is a Material Slider rather than a framework SeekBar, so value changes go through the
   * Slider API.
   */
  @NonNull
  public final Slider seekBar;

  /**
   * This is a Chronometer, a TextView subclass that counts elapsed time from a base value once
   * started.
   */
  @NonNull
  public final Chronometer tvTime;

  private PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnRewind, @NonNull ImageView btnSkip, @NonNull ImageView imgFullScreen,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ImageView mediaRouteButtonLock,
      @NonNull Slider seekBar, @NonNull Chronometer tvTime) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnRewind = btnRewind;
    this.btnSkip = btnSkip;
    this.imgFullScreen = imgFullScreen;
    this.mediaRouteButton = mediaRouteButton;
    this.mediaRouteButtonLock = mediaRouteButtonLock;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attaching
    // happens in the next step, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id set to that view's
    // id. Each result is assigned to a typed local, so a view with the right id but a different
    // class throws ClassCastException rather than a null-pointer error.
    missingId: {
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      ImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.mediaRouteButtonLock;
      ImageView mediaRouteButtonLock = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButtonLock == null) {
        break missingId;
      }

      id = R.id.seekBar;
      Slider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; otherwise it throws ClassCastException
      // even though every child was found.
      return new PlayerControlsBinding((ConstraintLayout) rootView, btnPlayPause, btnRewind,
          btnSkip, imgFullScreen, mediaRouteButton, mediaRouteButtonLock, seekBar, tvTime);
    }
    // The exception message uses the resource name, such as the seekBar entry, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
