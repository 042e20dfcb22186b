/*
 * Turns the premium screen's layout, rooted in a LinearLayout, into an object with typed fields.
 * These are a close image, three TitlePremView views, a text view, a pay-once text and a
 * restore-purchase text. Callers either inflate fresh through one of the two inflate methods or
 * hand an existing root to bind, and both paths end in the same id-by-id lookup. Every field is
 * assigned once in the private constructor, which only bind calls after its null checks, so a
 * returned object always has all seven views.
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
import com.smart.m3u8.player.iptv.ui.view.TitlePremView;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * lifeAccess, weekAccess and monthAccess share the TitlePremView type, so only their ids tell
   * them apart in bind.
   */
  @NonNull
  public final TitlePremView lifeAccess;

  @NonNull
  public final TitlePremView weekAccess;

  @NonNull
  public final TitlePremView monthAccess;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView btnPayOnce;

  @NonNull
  public final TextView txtRestorePurchase;

  private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TitlePremView lifeAccess, @NonNull TitlePremView weekAccess, @NonNull TitlePremView monthAccess, @NonNull TextView textView2, @NonNull TextView btnPayOnce, @NonNull TextView txtRestorePurchase) {
    this.rootView = rootView;
    this.close = close;
    this.lifeAccess = lifeAccess;
    this.weekAccess = weekAccess;
    this.monthAccess = monthAccess;
    this.textView2 = textView2;
    this.btnPayOnce = btnPayOnce;
    this.txtRestorePurchase = txtRestorePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, and the first one absent from the
      // tree is the only one reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.life_access;
      TitlePremView lifeAccess = ViewBindings.findChildViewById(rootView, id);
      if (lifeAccess == null) {
        break missingId;
      }

      id = R.id.week_access;
      TitlePremView weekAccess = ViewBindings.findChildViewById(rootView, id);
      if (weekAccess == null) {
        break missingId;
      }

      id = R.id.month_access;
      TitlePremView monthAccess = ViewBindings.findChildViewById(rootView, id);
      if (monthAccess == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.btn_pay_once;
      TextView btnPayOnce = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOnce == null) {
        break missingId;
      }

      id = R.id.txt_restore_purchase;
      TextView txtRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtRestorePurchase == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new ActivityPremiumBinding((LinearLayout) rootView, close, lifeAccess, weekAccess, monthAccess, textView2, btnPayOnce, txtRestorePurchase);
    }
    // getResourceName turns the numeric id into its package-qualified name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
