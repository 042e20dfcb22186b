/*
 * Holds typed references to the views of item_event: a LinearLayout root with four TextViews and
 * an ImageView. The inflate overloads build the layout and delegate to bind, which looks up time,
 * date, event_title, league_name and notify_btn in that order and builds the holder only if all
 * five exist; otherwise it throws naming the first id missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView notifyBtn;

  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView date, @NonNull TextView eventTitle, @NonNull TextView leagueName, @NonNull ImageView notifyBtn) {
    this.rootView = rootView;
    this.time = time;
    this.date = date;
    this.eventTitle = eventTitle;
    this.leagueName = leagueName;
    this.notifyBtn = notifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the root takes layout params from parent without being added; when
    // attachToParent is true the addView below adds it and parent must not be null.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the failing view; for example a missing
    // league_name is reported even though time, date and event_title were found.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.notify_btn;
      ImageView notifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ItemEventBinding((LinearLayout) rootView, time, date, eventTitle, leagueName, notifyBtn);
    }
    // getResourceName gives the id's readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
