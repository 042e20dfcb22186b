/*
 * Binds the premium offer layout used during onboarding. Its views are a close image, a timer
 * text, a percents text, three plan rows, a buy button, a reviews RecyclerView, and restore, terms
 * and privacy texts. Each plan row is an ImageView paired with text views. inflate loads the
 * layout and passes its root to bind, which walks the 17 ids in declaration order and returns a
 * holder only when every one resolves. Because the fields are public final and filled once,
 * callers read them directly without further lookups.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ActivityPremiumOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvLimitOfferTimer;

  @NonNull
  public final TextView tvPercents;

  /**
   * Declared as an ImageView, not a RadioButton, so it carries no checked state of its own, and
   * any selected look must be set on the image by the caller.
   */
  @NonNull
  public final ImageView foreverRadioButton;

  /**
   * Typed as TextView. Among the btn-prefixed fields, only btnBuy is a Button and btnClose is an
   * ImageView.
   */
  @NonNull
  public final TextView btnForever;

  @NonNull
  public final TextView tvForeverPaymentPeriod;

  @NonNull
  public final ImageView weekRadioButton;

  @NonNull
  public final TextView btnWeek;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final ImageView yearRadioButton;

  @NonNull
  public final TextView btnYear;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final Button btnBuy;

  /**
   * No adapter or layout manager is set here, because the binding only exposes the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvUsersReviews;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final TextView btnPrivacy;

  private ActivityPremiumOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvLimitOfferTimer, @NonNull TextView tvPercents, @NonNull ImageView foreverRadioButton, @NonNull TextView btnForever, @NonNull TextView tvForeverPaymentPeriod, @NonNull ImageView weekRadioButton, @NonNull TextView btnWeek, @NonNull TextView tvWeekPrice, @NonNull ImageView yearRadioButton, @NonNull TextView btnYear, @NonNull TextView tvYearPrice, @NonNull Button btnBuy, @NonNull RecyclerView rvUsersReviews, @NonNull TextView btnRestore, @NonNull TextView btnTerms, @NonNull TextView btnPrivacy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvLimitOfferTimer = tvLimitOfferTimer;
    this.tvPercents = tvPercents;
    this.foreverRadioButton = foreverRadioButton;
    this.btnForever = btnForever;
    this.tvForeverPaymentPeriod = tvForeverPaymentPeriod;
    this.weekRadioButton = weekRadioButton;
    this.btnWeek = btnWeek;
    this.tvWeekPrice = tvWeekPrice;
    this.yearRadioButton = yearRadioButton;
    this.btnYear = btnYear;
    this.tvYearPrice = tvYearPrice;
    this.btnBuy = btnBuy;
    this.rvUsersReviews = rvUsersReviews;
    this.btnRestore = btnRestore;
    this.btnTerms = btnTerms;
    this.btnPrivacy = btnPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same layout id is used whether or not a parent is given. The parent only affects layout
    // params and, through the flag, whether addView runs.
    View root = inflater.inflate(R.layout.activity_premium_onboarding, parent, false);
    if (attachToParent) {
      // parent is @Nullable but is dereferenced when attachToParent is true, so that combination
      // requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id in the shared id variable and only then looks it up, so a
      // break leaves id pointing at the view that failed. For example, with btn_close present but
      // tv_limit_offer_timer absent, the block exits on the second check and the exception names
      // tv_limit_offer_timer.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_limit_offer_timer;
      TextView tvLimitOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOfferTimer == null) {
        break missingId;
      }

      id = R.id.tv_percents;
      TextView tvPercents = ViewBindings.findChildViewById(rootView, id);
      if (tvPercents == null) {
        break missingId;
      }

      id = R.id.forever_radio_button;
      ImageView foreverRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (foreverRadioButton == null) {
        break missingId;
      }

      id = R.id.btn_forever;
      TextView btnForever = ViewBindings.findChildViewById(rootView, id);
      if (btnForever == null) {
        break missingId;
      }

      id = R.id.tv_forever_payment_period;
      TextView tvForeverPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvForeverPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.week_radio_button;
      ImageView weekRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (weekRadioButton == null) {
        break missingId;
      }

      id = R.id.btn_week;
      TextView btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.year_radio_button;
      ImageView yearRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yearRadioButton == null) {
        break missingId;
      }

      id = R.id.btn_year;
      TextView btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The reviews list is looked up after btn_buy and before the restore, terms and privacy
      // texts. A missing list is therefore reported ahead of any of those three.
      id = R.id.rv_users_reviews;
      RecyclerView rvUsersReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvUsersReviews == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The root is cast to LinearLayout, so a
      // different top element fails with ClassCastException rather than the missing-view message.
      return new ActivityPremiumOnboardingBinding((LinearLayout) rootView, btnClose, tvLimitOfferTimer, tvPercents, foreverRadioButton, btnForever, tvForeverPaymentPeriod, weekRadioButton, btnWeek, tvWeekPrice, yearRadioButton, btnYear, tvYearPrice, btnBuy, rvUsersReviews, btnRestore, btnTerms, btnPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException type signals a required view that resolved to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
