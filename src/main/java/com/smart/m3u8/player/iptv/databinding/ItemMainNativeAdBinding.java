/*
 * Binds the item_main_native_ad layout, whose root is itself a NativeAdUnitView with no children
 * looked up. Both inflate overloads end in bind, which only checks for null and casts, so getRoot
 * returns that same ad view.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avirise.supremo.supremo.units.native_ad.NativeAdUnitView;
import com.smart.m3u8.player.iptv.R;

public final class ItemMainNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdUnitView rootView;

  private ItemMainNativeAdBinding(@NonNull NativeAdUnitView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdUnitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done separately, so
    // bind gets the inflated root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_main_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNativeAdBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null caller, so this fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMainNativeAdBinding((NativeAdUnitView) rootView);
  }
}
