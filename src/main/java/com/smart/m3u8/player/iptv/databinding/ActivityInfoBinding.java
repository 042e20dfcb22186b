/*
 * Gives typed access to seven views of the activity_info layout plus its ConstraintLayout root.
 * These are a ConstraintLayout Barrier, a back ImageButton, a PremiumButton, a LinearLayoutCompat
 * container, a NativeAdUnitView, a RecyclerView and a TextView. inflate builds the tree from that
 * layout and passes it to bind. bind resolves the seven ids in a fixed order and either returns a
 * filled holder or throws a NullPointerException with the resource name of the first id it could
 * not find.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avirise.supremo.supremo.units.native_ad.NativeAdUnitView;
import com.smart.m3u8.player.iptv.R;
import com.smart.m3u8.player.iptv.ui.view.PremiumButton;

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root to ConstraintLayout, so a layout with another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View subclass, so it is found by id like the other children and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnBack;

  /**
   * The view under btn_premium must be a PremiumButton or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PremiumButton btnPremium;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  /**
   * Found under the id nativeHolder and held with the NativeAdUnitView type, so that id must name
   * a view of that class.
   */
  @NonNull
  public final NativeAdUnitView nativeHolder;

  @NonNull
  public final RecyclerView rvButtons;

  /**
   * Filled from the id textView4, which must name a TextView or a subclass.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances only come from bind after all seven lookups returned non-null views.
   */
  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageButton btnBack, @NonNull PremiumButton btnPremium,
      @NonNull LinearLayoutCompat infoContainer, @NonNull NativeAdUnitView nativeHolder,
      @NonNull RecyclerView rvButtons, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.btnPremium = btnPremium;
    this.infoContainer = infoContainer;
    this.nativeHolder = nativeHolder;
    this.rvButtons = rvButtons;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container LayoutParams and its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing id. If barrier and textView4 were
      // both missing, only barrier is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      PremiumButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayoutCompat infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.nativeHolder;
      NativeAdUnitView nativeHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeHolder == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root class is detected
      // last.
      return new ActivityInfoBinding((ConstraintLayout) rootView, barrier, btnBack, btnPremium,
          infoContainer, nativeHolder, rvButtons, textView4);
    }
    // Reached only through a break, and id holds the failing id. getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
