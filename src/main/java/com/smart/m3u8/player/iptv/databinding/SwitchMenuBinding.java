/*
 * Binds the switch_menu layout, whose root view is itself the switch, so there is no child lookup
 * and both fields refer to the same object.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.smart.m3u8.player.iptv.R;

public final class SwitchMenuBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat switchId;

  private SwitchMenuBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat switchId) {
    this.rootView = rootView;
    this.switchId = switchId;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchMenuBinding bind(@NonNull View rootView) {
    // Explicit check so that a null argument fails with a NullPointerException naming the
    // parameter, rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root that is not a SwitchCompat throws ClassCastException, and
    // switchId and rootView end up the same instance.
    SwitchCompat switchId = (SwitchCompat) rootView;
    return new SwitchMenuBinding((SwitchCompat) rootView, switchId);
  }
}
