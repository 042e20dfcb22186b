/*
 * Wraps a layout whose root is the native ad unit view itself, so there are no child fields and
 * getRoot returns that view with its own type. Inflation always finishes in bind.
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

public final class ItemMoviesNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdUnitView rootView;

  private ItemMoviesNativeAdBinding(@NonNull NativeAdUnitView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdUnitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoviesNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoviesNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movies_native_ad, parent, false);
    // addView is called only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoviesNativeAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are done; the cast fails with ClassCastException if the root is another view
    // type.
    return new ItemMoviesNativeAdBinding((NativeAdUnitView) rootView);
  }
}
