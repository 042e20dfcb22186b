/*
 * Wraps a layout whose root is itself the native ad unit view, so the binding holds no child
 * references and getRoot returns that view with its full type. Both inflate overloads end in bind.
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

public final class ItemMovieDetailsNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdUnitView rootView;

  private ItemMovieDetailsNativeAdBinding(@NonNull NativeAdUnitView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdUnitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_details_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsNativeAdBinding bind(@NonNull View rootView) {
    // Guards against a null root with a named NullPointerException instead of failing later on
    // first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the root is not a
    // NativeAdUnitView.
    return new ItemMovieDetailsNativeAdBinding((NativeAdUnitView) rootView);
  }
}
