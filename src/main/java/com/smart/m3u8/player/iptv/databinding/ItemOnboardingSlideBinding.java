/*
 * Binds the item_onboarding_slide layout: a LinearLayout root with a slide image, title and
 * description texts, and a second ImageView, imgNativePreloader. Both inflate overloads route
 * through bind, which finds all four children in a fixed order and keeps them in public final
 * fields.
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

public final class ItemOnboardingSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView imgNativePreloader;

  private ItemOnboardingSlideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSlide, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull ImageView imgNativePreloader) {
    this.rootView = rootView;
    this.imgSlide = imgSlide;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.imgNativePreloader = imgNativePreloader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done separately, so
    // bind gets the inflated root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_onboarding_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingSlideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_slide, tv_title, tv_description, img_native_preloader, and the first null
    // breaks out with id naming it. A layout missing the last two views therefore reports only
    // tv_description.
    missingId: {
      id = R.id.img_slide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.img_native_preloader;
      ImageView imgNativePreloader = ViewBindings.findChildViewById(rootView, id);
      if (imgNativePreloader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemOnboardingSlideBinding((LinearLayout) rootView, imgSlide, tvTitle, tvDescription, imgNativePreloader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
