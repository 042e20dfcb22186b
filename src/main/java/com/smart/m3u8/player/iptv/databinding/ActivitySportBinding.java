/*
 * Binds the sport screen layout, rooted in a LinearLayout, to a finish text, a PremiumButton and a
 * title text. Both inflate overloads end in bind, which checks the three ids in turn and throws
 * naming the first one missing. Otherwise bind builds the holder once with all three views.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;
import com.smart.m3u8.player.iptv.ui.view.PremiumButton;

public final class ActivitySportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  /**
   * A custom view from the app's ui.view package. The lookup result is assigned to this type, so a
   * different class under img_pro fails with ClassCastException.
   */
  @NonNull
  public final PremiumButton imgPro;

  @NonNull
  public final TextView txtTitle;

  private ActivitySportBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish, @NonNull PremiumButton imgPro, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.imgPro = imgPro;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view below puts it under the same parent, but
    // always hands the inflated root to bind.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.img_pro;
      PremiumButton imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySportBinding((LinearLayout) rootView, btnFinish, imgPro, txtTitle);
    }
    // The resource name for the message is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
