/*
 * Wraps the info instruction dialog layout, which exposes a single animated GIF view inside a
 * FrameLayout root. Both inflate methods and direct callers go through bind. bind looks up that
 * one child and either returns a complete binding or throws with its resource name.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogInfoInstructionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, so the animation can be started or
   * stopped through this field.
   */
  @NonNull
  public final GifImageView animationView;

  private DialogInfoInstructionBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the FrameLayout; a requested attachment follows and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_info_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one required child, the only name the error can ever report is animationView.
    missingId: {
      id = R.id.animationView;
      GifImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogInfoInstructionBinding((FrameLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
