/*
 * Wraps the exceeded-notification dialog layout: a buy text, a close image and a text view inside
 * an androidx ConstraintLayout root. Both inflate methods and direct callers go through bind. bind
 * checks the three children in order and builds the binding only when all are found. Otherwise it
 * throws with the first missing view's resource name.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class DialogExceededNotificationBinding implements ViewBinding {
  /**
   * Unlike the delete dialog, this root is the androidx ConstraintLayout, so the two dialogs'
   * roots are not interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textView9;

  private DialogExceededNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyBtn, @NonNull ImageView close, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.close = close;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExceededNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExceededNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes root the layout's ConstraintLayout; the parent contributes layout params
    // until it is added by hand.
    View root = inflater.inflate(R.layout.dialog_exceeded_notification, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExceededNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is buy_btn, close, textView9; for example, with close and textView9 both missing,
    // the message names close.
    missingId: {
      id = R.id.buy_btn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // All three children are non-null here; the root must be an androidx ConstraintLayout for
      // the cast.
      return new DialogExceededNotificationBinding((ConstraintLayout) rootView, buyBtn, close,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
