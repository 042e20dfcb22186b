/*
 * Wraps the rv_ad_holder layout, exposing its ConstraintLayout root and the single
 * NativeAdUnitView found under the nativeHolder id. inflate inflates the layout and hands the root
 * to bind, which throws if that one child is absent.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avirise.supremo.supremo.units.native_ad.NativeAdUnitView;
import com.smart.m3u8.player.iptv.R;

public final class RvAdHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element with id nativeHolder must be an instance of the imported NativeAdUnitView
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NativeAdUnitView nativeHolder;

  private RvAdHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdUnitView nativeHolder) {
    this.rootView = rootView;
    this.nativeHolder = nativeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so that bind gets the holder's own root; attaching to parent, which
    // must then be non-null, happens through addView.
    View root = inflater.inflate(R.layout.rv_ad_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAdHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeHolder;
      NativeAdUnitView nativeHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeHolder == null) {
        break missingId;
      }

      // The cast requires rv_ad_holder's root element to be a ConstraintLayout.
      return new RvAdHolderBinding((ConstraintLayout) rootView, nativeHolder);
    }
    // With only one lookup, reaching this line means nativeHolder was missing, so the message
    // names R.id.nativeHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
