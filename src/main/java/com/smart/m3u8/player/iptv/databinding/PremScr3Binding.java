/*
 * Gives typed access to the views of the prem_scr3 layout, so callers read fields instead of
 * looking views up again. Either inflate overload inflates R.layout.prem_scr3 and passes the root
 * to bind. bind looks up sixteen child ids in a fixed order and builds the instance only when all
 * of them are found; otherwise it throws, naming the first missing id. After construction each
 * field keeps the view it was given, and getRoot returns the top ConstraintLayout.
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

public final class PremScr3Binding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is private and exposed only through getRoot, the one
   * accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once, by the private constructor, from a lookup in bind
   * that has already rejected null, so callers can use these fields without null checks.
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

  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final TextView removeAds;

  /**
   * Typed as the carbon LinearLayout, not the platform one, so the view with id top must be that
   * class or its assignment in bind fails with ClassCastException.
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
   * Private so that instances come only from bind, which guarantees every argument was found; it
   * only stores the references and does no lookups.
   */
  private PremScr3Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnPayOnce,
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

  /**
   * Returns the exact view that was passed to bind, which is the child and never the parent, even
   * after inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static PremScr3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PremScr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps inflate returning the layout's own root
    // rather than the parent, while parent still supplies matching LayoutParams; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.prem_scr3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremScr3Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break out of the labeled block, it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.btn_pay_once;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // local's type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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

      // Reached only when all sixteen lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new PremScr3Binding((ConstraintLayout) rootView, btnPayOnce, castToTv, close, img,
          imgLogo, relativeLayout3, removeAds, top, tvChannelsRecor, txtForever, txtOnePayment,
          txtPrem, txtPrice, txtPrivacyPolicy, txtRestorePurchase, txtTermsOfUse);
    }
    // Example: if btn_pay_once, cast_toTv and close are found but img is not, id still equals
    // R.id.img here, and getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked once one is missing, so the message names only the first absent
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
