/*
 * Binds the peek_file_loading_layout layout to typed fields. Either inflate overload expands the
 * layout and passes its root to bind, which looks up the progress bar and two text views beneath
 * the root and keeps them with the root. The private constructor sets the fields once, so an
 * instance comes only from inflate or bind, and a layout lacking any of the three views throws
 * instead of yielding a partial binding.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class PeekFileLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar peekFileProgressBar;

  @NonNull
  public final TextView progressBarPrgs;

  @NonNull
  public final TextView progressMessage;

  private PeekFileLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar peekFileProgressBar, @NonNull TextView progressBarPrgs,
      @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.peekFileProgressBar = peekFileProgressBar;
    this.progressBarPrgs = progressBarPrgs;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeekFileLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeekFileLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. Passing the
    // parent still lets the inflater give the root layout parameters that suit that parent. When
    // attachToParent is true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.peek_file_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeekFileLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw. At that point id
    // still holds the id of the view that was not found, so only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.peek_file_progress_bar;
      ProgressBar peekFileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (peekFileProgressBar == null) {
        break missingId;
      }

      id = R.id.progress__bar_prgs;
      TextView progressBarPrgs = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPrgs == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new PeekFileLoadingLayoutBinding((ConstraintLayout) rootView, peekFileProgressBar,
          progressBarPrgs, progressMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so a
    // missing message view is reported by its progress_message entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
