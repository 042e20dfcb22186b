/*
 * Binds the prem_scr1 layout to sixteen typed children: a Material card, several image and text
 * views, a nested ConstraintLayout and a carbon.widget LinearLayout. Either inflate overload
 * expands the layout and passes the root to bind. bind looks up each child in a fixed order, and
 * the first missing one aborts with an exception that names it. Every field is required and
 * non-null, so a successful instance always exposes the full set of views. The root is also
 * required to be a ConstraintLayout.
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

import carbon.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.smart.m3u8.player.iptv.R;

public final class PremScr1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a MaterialCardView, not a Button, so click handling attaches to the card view.
   */
  @NonNull
  public final MaterialCardView btnPayOnce;

  @NonNull
  public final TextView castToTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogo;

  /**
   * This view is typed as ConstraintLayout, and bind requires the layout's view with this id to be
   * of that class.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final TextView removeAds;

  /**
   * This is carbon.widget.LinearLayout, not android.widget.LinearLayout. The view with this id
   * must be of the carbon class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvChannelsRecor;

  @NonNull
  public final TextView txtForever;

  @NonNull
  public final TextView txtOnePayment;

  @NonNull
  public final TextView txtPrem;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRestorePurchase;

  @NonNull
  public final TextView txtTermsOfUse;

  /**
   * The constructor takes every field and accepts no nulls, because bind calls it only after all
   * sixteen lookups succeed.
   */
  private PremScr1Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnPayOnce,
      @NonNull TextView castToTv, @NonNull ImageView close, @NonNull ImageView img,
      @NonNull ImageView imgLogo, @NonNull ConstraintLayout relativeLayout3,
      @NonNull TextView removeAds, @NonNull LinearLayout top, @NonNull TextView tvChannelsRecor,
      @NonNull TextView txtForever, @NonNull TextView txtOnePayment, @NonNull TextView txtPrem,
      @NonNull TextView txtPrice, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtRestorePurchase, @NonNull TextView txtTermsOfUse) {
    this.rootView = rootView;
    this.btnPayOnce = btnPayOnce;
    this.castToTv = castToTv;
    this.close = close;
    this.img = img;
    this.imgLogo = imgLogo;
    this.relativeLayout3 = relativeLayout3;
    this.removeAds = removeAds;
    this.top = top;
    this.tvChannelsRecor = tvChannelsRecor;
    this.txtForever = txtForever;
    this.txtOnePayment = txtOnePayment;
    this.txtPrem = txtPrem;
    this.txtPrice = txtPrice;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtTermsOfUse = txtTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremScr1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremScr1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added manually below. The parent
    // argument still shapes the root's layout parameters. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.prem_scr1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremScr1Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null breaks out with id already set to that view's
    // id. For example, if both close and txt_price are missing, only the close id is reported.
    missingId: {
      id = R.id.btn_pay_once;
      MaterialCardView btnPayOnce = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOnce == null) {
        break missingId;
      }

      id = R.id.cast_toTv;
      TextView castToTv = ViewBindings.findChildViewById(rootView, id);
      if (castToTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      // Assigning the lookup to a ConstraintLayout local throws ClassCastException if the view
      // with this id is a different class. This differs from the null break, which handles a view
      // that is not found at all.
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      TextView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.top;
      // This lookup is typed to the carbon LinearLayout class. A framework LinearLayout with this
      // id is found, but it fails the typed assignment instead of breaking out.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_channels_recor;
      TextView tvChannelsRecor = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsRecor == null) {
        break missingId;
      }

      id = R.id.txt_forever;
      TextView txtForever = ViewBindings.findChildViewById(rootView, id);
      if (txtForever == null) {
        break missingId;
      }

      id = R.id.txt_one_payment;
      TextView txtOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtOnePayment == null) {
        break missingId;
      }

      id = R.id.txt_prem;
      TextView txtPrem = ViewBindings.findChildViewById(rootView, id);
      if (txtPrem == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_restore_purchase;
      TextView txtRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtRestorePurchase == null) {
        break missingId;
      }

      id = R.id.txt_terms_of_use;
      TextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      // This is reached only when all sixteen views were found. The root cast still throws if the
      // root is not a ConstraintLayout.
      return new PremScr1Binding((ConstraintLayout) rootView, btnPayOnce, castToTv, close, img,
          imgLogo, relativeLayout3, removeAds, top, tvChannelsRecor, txtForever, txtOnePayment,
          txtPrem, txtPrice, txtPrivacyPolicy, txtRestorePurchase, txtTermsOfUse);
    }
    // This is reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
