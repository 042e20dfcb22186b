/*
 * Binds the item_notification_time layout: a FrameLayout root holding a CardView field, a checkbox
 * ImageView and a title TextView. Inflation ends in bind, which resolves the three children in
 * turn and fails on the first absent one.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemNotificationTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView fieldNotificationTime;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView title;

  private ItemNotificationTimeBinding(@NonNull FrameLayout rootView, @NonNull CardView fieldNotificationTime, @NonNull ImageView checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.fieldNotificationTime = fieldNotificationTime;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately, so bind gets the
    // inflated root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing view's ID. For
    // example, a missing checkbox throws after field_notification_time was found, and the message
    // names checkbox.
    missingId: {
      id = R.id.field_notification_time;
      CardView fieldNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (fieldNotificationTime == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemNotificationTimeBinding((FrameLayout) rootView, fieldNotificationTime, checkbox, title);
    }
    // getResourceName turns the numeric ID back into its name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
