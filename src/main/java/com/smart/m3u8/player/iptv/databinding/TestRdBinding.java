/*
 * Binds the test_rd layout, a LinearLayout root whose twelve children are five ImageViews, four
 * TextViews, a Button and two containers. inflate builds the tree and passes it to bind. bind
 * looks up each child by id and stops at the first one that is absent. Every field is required, so
 * a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class TestRdBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final LinearLayout instructionBox;

  /**
   * Typed TextView while yesButton is a Button, so the view with id noButton need only be a
   * TextView.
   */
  @NonNull
  public final TextView noButton;

  @NonNull
  public final ConstraintLayout rateUsBtnView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final Button yesButton;

  /**
   * Stores views that bind has already null-checked; being private, it gives no other way to build
   * a binding with null fields.
   */
  private TestRdBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull LinearLayout instructionBox, @NonNull TextView noButton,
      @NonNull ConstraintLayout rateUsBtnView, @NonNull TextView textView,
      @NonNull TextView textView17, @NonNull TextView txtNotNow, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.instructionBox = instructionBox;
    this.noButton = noButton;
    this.rateUsBtnView = rateUsBtnView;
    this.textView = textView;
    this.textView17 = textView17;
    this.txtNotNow = txtNotNow;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestRdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestRdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root rather than parent is returned and
    // parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.test_rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestRdBinding bind(@NonNull View rootView) {
    // id names the first required view that is missing.
    int id;
    // Each required lookup first records its id, and any break leaves the block so the code after
    // it can report that id.
    missingId: {
      // img1 is checked first, so a layout missing every child reports img1.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, R.id.img5);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.instruction_box;
      LinearLayout instructionBox = ViewBindings.findChildViewById(rootView, R.id.instruction_box);
      if (instructionBox == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, R.id.noButton);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.rate_us_btn_view;
      // A view with this id that is not a ConstraintLayout throws ClassCastException here instead
      // of the missing-view error.
      ConstraintLayout rateUsBtnView = ViewBindings.findChildViewById(rootView, R.id.rate_us_btn_view);
      if (rateUsBtnView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txt_notNow;
      TextView txtNotNow = ViewBindings.findChildViewById(rootView, R.id.txt_notNow);
      if (txtNotNow == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, R.id.yesButton);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast is unchecked and throws
      // ClassCastException if the root is not a LinearLayout.
      return new TestRdBinding((LinearLayout) rootView, img1, img2, img3, img4, img5,
          instructionBox, noButton, rateUsBtnView, textView, textView17, txtNotNow, yesButton);
    }
    // id names the first missing view in check order; for example, yesButton is reported only when
    // the other eleven views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
