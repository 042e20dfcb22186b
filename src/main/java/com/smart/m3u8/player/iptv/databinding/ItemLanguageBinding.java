/*
 * Holds typed references to the views of item_language: a ConstraintLayout root with an ImageView,
 * a TextView, a CheckBox and a plain View. bind finds img_country_flag, language_title,
 * language_check_box and view_clicked in that order, throwing for the first one missing, and
 * exposes the root twice, as rootView and as parentConstraint. Both inflate overloads end in bind.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final CheckBox languageCheckBox;

  @NonNull
  public final View viewClicked;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentConstraint, @NonNull ImageView imgCountryFlag, @NonNull TextView languageTitle, @NonNull CheckBox languageCheckBox, @NonNull View viewClicked) {
    this.rootView = rootView;
    this.parentConstraint = parentConstraint;
    this.imgCountryFlag = imgCountryFlag;
    this.languageTitle = languageTitle;
    this.languageCheckBox = languageCheckBox;
    this.viewClicked = viewClicked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root takes layout params from parent without being added; addView
    // below does the attach and needs parent non-null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_country_flag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.language_check_box;
      CheckBox languageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (languageCheckBox == null) {
        break missingId;
      }

      // view_clicked is typed as plain View, so any widget class with that id satisfies the
      // lookup.
      id = R.id.view_clicked;
      View viewClicked = ViewBindings.findChildViewById(rootView, id);
      if (viewClicked == null) {
        break missingId;
      }

      // parentConstraint is taken from the root rather than by id lookup, so it can never cause
      // the missing-view error; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemLanguageBinding((ConstraintLayout) rootView, parentConstraint, imgCountryFlag, languageTitle, languageCheckBox, viewClicked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
