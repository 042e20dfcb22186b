/*
 * Holds typed references to the views of the slide_menu layout, so callers can reach them without
 * repeated id lookups. The inflate methods build the view tree and hand it to bind. bind finds
 * each child by id, null-checks only the views this class marks non-null, and passes everything to
 * the private constructor. If a required view is absent, bind throws instead of returning a
 * partial object, so a returned binding always has its non-null fields set. Nullable fields stay
 * null when the inflated layout lacks that id, so callers must check them before use.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class SlideMenuBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable fields like this one are looked up in bind but never checked, so they are null
   * whenever the inflated layout has no view with this id.
   */
  @Nullable
  public final ConstraintLayout constrHeaderMenu;

  /**
   * Required: bind throws if this view is absent, so it is never null in a built binding.
   */
  @NonNull
  public final SwitchCompat darkModeSv;

  @Nullable
  public final TextView gradientText;

  @Nullable
  public final Guideline guidline;

  @Nullable
  public final AppCompatImageView imgView;

  @Nullable
  public final LinearLayout linear;

  /**
   * Required like darkModeSv; bind checks it after the optional header views are looked up.
   */
  @NonNull
  public final ImageView menuClose;

  @Nullable
  public final ScrollView scrollView;

  /**
   * All thirteen slideImage fields are nullable, slideImage13 included, so any of them may be
   * null.
   */
  @Nullable
  public final ImageView slideImage1;

  @Nullable
  public final ImageView slideImage10;

  @Nullable
  public final ImageView slideImage11;

  @Nullable
  public final ImageView slideImage12;

  @Nullable
  public final ImageView slideImage13;

  @Nullable
  public final ImageView slideImage2;

  @Nullable
  public final ImageView slideImage3;

  @Nullable
  public final ImageView slideImage4;

  @Nullable
  public final ImageView slideImage5;

  @Nullable
  public final ImageView slideImage6;

  @Nullable
  public final ImageView slideImage7;

  @Nullable
  public final ImageView slideImage8;

  @Nullable
  public final ImageView slideImage9;

  /**
   * All thirteen slideItem fields are required; bind checks them in the order 1, 10, 11, 12, 13,
   * then 2 to 9.
   */
  @NonNull
  public final View slideItem1;

  @NonNull
  public final View slideItem10;

  @NonNull
  public final View slideItem11;

  @NonNull
  public final View slideItem12;

  /**
   * Unlike the other slideItem fields this one is typed ConstraintLayout, so the view with id
   * slideItem13 must be one for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout slideItem13;

  @NonNull
  public final View slideItem2;

  @NonNull
  public final View slideItem3;

  @NonNull
  public final View slideItem4;

  @NonNull
  public final View slideItem5;

  @NonNull
  public final View slideItem6;

  @NonNull
  public final View slideItem7;

  @NonNull
  public final View slideItem8;

  @NonNull
  public final View slideItem9;

  /**
   * slideText1 to slideText12 are nullable; among the text views only slideText13 is required.
   */
  @Nullable
  public final TextView slideText1;

  @Nullable
  public final TextView slideText10;

  @Nullable
  public final TextView slideText11;

  @Nullable
  public final TextView slideText12;

  /**
   * The one required text view; bind checks it last, after every slideItem view.
   */
  @NonNull
  public final TextView slideText13;

  @Nullable
  public final TextView slideText2;

  @Nullable
  public final TextView slideText3;

  @Nullable
  public final TextView slideText4;

  @Nullable
  public final TextView slideText5;

  @Nullable
  public final TextView slideText6;

  @Nullable
  public final TextView slideText7;

  @Nullable
  public final TextView slideText8;

  @Nullable
  public final TextView slideText9;

  /**
   * Private, so instances come only from bind, which has already null-checked every parameter
   * marked NonNull; the constructor itself checks nothing and only stores references.
   */
  private SlideMenuBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout constrHeaderMenu, @NonNull SwitchCompat darkModeSv,
      @Nullable TextView gradientText, @Nullable Guideline guidline,
      @Nullable AppCompatImageView imgView, @Nullable LinearLayout linear,
      @NonNull ImageView menuClose, @Nullable ScrollView scrollView,
      @Nullable ImageView slideImage1, @Nullable ImageView slideImage10,
      @Nullable ImageView slideImage11, @Nullable ImageView slideImage12,
      @Nullable ImageView slideImage13, @Nullable ImageView slideImage2,
      @Nullable ImageView slideImage3, @Nullable ImageView slideImage4,
      @Nullable ImageView slideImage5, @Nullable ImageView slideImage6,
      @Nullable ImageView slideImage7, @Nullable ImageView slideImage8,
      @Nullable ImageView slideImage9, @NonNull View slideItem1, @NonNull View slideItem10,
      @NonNull View slideItem11, @NonNull View slideItem12, @NonNull ConstraintLayout slideItem13,
      @NonNull View slideItem2, @NonNull View slideItem3, @NonNull View slideItem4,
      @NonNull View slideItem5, @NonNull View slideItem6, @NonNull View slideItem7,
      @NonNull View slideItem8, @NonNull View slideItem9, @Nullable TextView slideText1,
      @Nullable TextView slideText10, @Nullable TextView slideText11, @Nullable TextView slideText12,
      @NonNull TextView slideText13, @Nullable TextView slideText2, @Nullable TextView slideText3,
      @Nullable TextView slideText4, @Nullable TextView slideText5, @Nullable TextView slideText6,
      @Nullable TextView slideText7, @Nullable TextView slideText8, @Nullable TextView slideText9) {
    this.rootView = rootView;
    this.constrHeaderMenu = constrHeaderMenu;
    this.darkModeSv = darkModeSv;
    this.gradientText = gradientText;
    this.guidline = guidline;
    this.imgView = imgView;
    this.linear = linear;
    this.menuClose = menuClose;
    this.scrollView = scrollView;
    this.slideImage1 = slideImage1;
    this.slideImage10 = slideImage10;
    this.slideImage11 = slideImage11;
    this.slideImage12 = slideImage12;
    this.slideImage13 = slideImage13;
    this.slideImage2 = slideImage2;
    this.slideImage3 = slideImage3;
    this.slideImage4 = slideImage4;
    this.slideImage5 = slideImage5;
    this.slideImage6 = slideImage6;
    this.slideImage7 = slideImage7;
    this.slideImage8 = slideImage8;
    this.slideImage9 = slideImage9;
    this.slideItem1 = slideItem1;
    this.slideItem10 = slideItem10;
    this.slideItem11 = slideItem11;
    this.slideItem12 = slideItem12;
    this.slideItem13 = slideItem13;
    this.slideItem2 = slideItem2;
    this.slideItem3 = slideItem3;
    this.slideItem4 = slideItem4;
    this.slideItem5 = slideItem5;
    this.slideItem6 = slideItem6;
    this.slideItem7 = slideItem7;
    this.slideItem8 = slideItem8;
    this.slideItem9 = slideItem9;
    this.slideText1 = slideText1;
    this.slideText10 = slideText10;
    this.slideText11 = slideText11;
    this.slideText12 = slideText12;
    this.slideText13 = slideText13;
    this.slideText2 = slideText2;
    this.slideText3 = slideText3;
    this.slideText4 = slideText4;
    this.slideText5 = slideText5;
    this.slideText6 = slideText6;
    this.slideText7 = slideText7;
    this.slideText8 = slideText8;
    this.slideText9 = slideText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to apply to and the
    // view is not attached anywhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout's own root; parent still supplies layout params for it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.slide_menu, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception comes when the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static SlideMenuBinding bind(@NonNull View rootView) {
    // Only required views are null-checked; id names the one that is missing.
    int id;
    // The labelled block gives a single failure exit: any break skips the return and goes to the
    // code that reports id, so id must hold the view being checked before each required lookup.
    missingId: {
      // Optional: there is no id assignment and no null check, so a missing header leaves the
      // field null and does not stop binding.
      ConstraintLayout constrHeaderMenu = ViewBindings.findChildViewById(rootView, R.id.constr_header_menu);

      // Setting id before the lookup means a break reports this view; a layout without darkModeSv
      // fails with its resource name even if every later view exists.
      id = R.id.darkModeSv;
      SwitchCompat darkModeSv = ViewBindings.findChildViewById(rootView, R.id.darkModeSv);
      if (darkModeSv == null) {
        break missingId;
      }

      TextView gradientText = ViewBindings.findChildViewById(rootView, R.id.gradient_text);

      Guideline guidline = ViewBindings.findChildViewById(rootView, R.id.guidline);

      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, R.id.img_view);

      LinearLayout linear = ViewBindings.findChildViewById(rootView, R.id.linear);

      id = R.id.menuClose;
      ImageView menuClose = ViewBindings.findChildViewById(rootView, R.id.menuClose);
      if (menuClose == null) {
        break missingId;
      }

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);

      ImageView slideImage1 = ViewBindings.findChildViewById(rootView, R.id.slideImage1);

      ImageView slideImage10 = ViewBindings.findChildViewById(rootView, R.id.slideImage10);

      ImageView slideImage11 = ViewBindings.findChildViewById(rootView, R.id.slideImage11);

      ImageView slideImage12 = ViewBindings.findChildViewById(rootView, R.id.slideImage12);

      ImageView slideImage13 = ViewBindings.findChildViewById(rootView, R.id.slideImage13);

      ImageView slideImage2 = ViewBindings.findChildViewById(rootView, R.id.slideImage2);

      ImageView slideImage3 = ViewBindings.findChildViewById(rootView, R.id.slideImage3);

      ImageView slideImage4 = ViewBindings.findChildViewById(rootView, R.id.slideImage4);

      ImageView slideImage5 = ViewBindings.findChildViewById(rootView, R.id.slideImage5);

      ImageView slideImage6 = ViewBindings.findChildViewById(rootView, R.id.slideImage6);

      ImageView slideImage7 = ViewBindings.findChildViewById(rootView, R.id.slideImage7);

      ImageView slideImage8 = ViewBindings.findChildViewById(rootView, R.id.slideImage8);

      ImageView slideImage9 = ViewBindings.findChildViewById(rootView, R.id.slideImage9);

      // Checks run in this fixed order, so when several required views are missing only the first
      // is reported; if slideItem2 and slideItem10 are both absent, the error names slideItem10
      // because it is checked earlier.
      id = R.id.slideItem1;
      View slideItem1 = ViewBindings.findChildViewById(rootView, R.id.slideItem1);
      if (slideItem1 == null) {
        break missingId;
      }

      id = R.id.slideItem10;
      View slideItem10 = ViewBindings.findChildViewById(rootView, R.id.slideItem10);
      if (slideItem10 == null) {
        break missingId;
      }

      id = R.id.slideItem11;
      View slideItem11 = ViewBindings.findChildViewById(rootView, R.id.slideItem11);
      if (slideItem11 == null) {
        break missingId;
      }

      id = R.id.slideItem12;
      View slideItem12 = ViewBindings.findChildViewById(rootView, R.id.slideItem12);
      if (slideItem12 == null) {
        break missingId;
      }

      id = R.id.slideItem13;
      // The lookup's result is cast to the declared local type, so a view with this id that is not
      // a ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout slideItem13 = ViewBindings.findChildViewById(rootView, R.id.slideItem13);
      if (slideItem13 == null) {
        break missingId;
      }

      id = R.id.slideItem2;
      View slideItem2 = ViewBindings.findChildViewById(rootView, R.id.slideItem2);
      if (slideItem2 == null) {
        break missingId;
      }

      id = R.id.slideItem3;
      View slideItem3 = ViewBindings.findChildViewById(rootView, R.id.slideItem3);
      if (slideItem3 == null) {
        break missingId;
      }

      id = R.id.slideItem4;
      View slideItem4 = ViewBindings.findChildViewById(rootView, R.id.slideItem4);
      if (slideItem4 == null) {
        break missingId;
      }

      id = R.id.slideItem5;
      View slideItem5 = ViewBindings.findChildViewById(rootView, R.id.slideItem5);
      if (slideItem5 == null) {
        break missingId;
      }

      id = R.id.slideItem6;
      View slideItem6 = ViewBindings.findChildViewById(rootView, R.id.slideItem6);
      if (slideItem6 == null) {
        break missingId;
      }

      id = R.id.slideItem7;
      View slideItem7 = ViewBindings.findChildViewById(rootView, R.id.slideItem7);
      if (slideItem7 == null) {
        break missingId;
      }

      id = R.id.slideItem8;
      View slideItem8 = ViewBindings.findChildViewById(rootView, R.id.slideItem8);
      if (slideItem8 == null) {
        break missingId;
      }

      id = R.id.slideItem9;
      View slideItem9 = ViewBindings.findChildViewById(rootView, R.id.slideItem9);
      if (slideItem9 == null) {
        break missingId;
      }

      TextView slideText1 = ViewBindings.findChildViewById(rootView, R.id.slideText1);

      TextView slideText10 = ViewBindings.findChildViewById(rootView, R.id.slideText10);

      TextView slideText11 = ViewBindings.findChildViewById(rootView, R.id.slideText11);

      TextView slideText12 = ViewBindings.findChildViewById(rootView, R.id.slideText12);

      // Last required check; every lookup after it is optional, so reaching the return means all
      // required views were found.
      id = R.id.slideText13;
      TextView slideText13 = ViewBindings.findChildViewById(rootView, R.id.slideText13);
      if (slideText13 == null) {
        break missingId;
      }

      TextView slideText2 = ViewBindings.findChildViewById(rootView, R.id.slideText2);

      TextView slideText3 = ViewBindings.findChildViewById(rootView, R.id.slideText3);

      TextView slideText4 = ViewBindings.findChildViewById(rootView, R.id.slideText4);

      TextView slideText5 = ViewBindings.findChildViewById(rootView, R.id.slideText5);

      TextView slideText6 = ViewBindings.findChildViewById(rootView, R.id.slideText6);

      TextView slideText7 = ViewBindings.findChildViewById(rootView, R.id.slideText7);

      TextView slideText8 = ViewBindings.findChildViewById(rootView, R.id.slideText8);

      TextView slideText9 = ViewBindings.findChildViewById(rootView, R.id.slideText9);

      // The root is cast without a check; a view that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup has succeeded.
      return new SlideMenuBinding((ConstraintLayout) rootView, constrHeaderMenu, darkModeSv,
          gradientText, guidline, imgView, linear, menuClose, scrollView, slideImage1, slideImage10,
          slideImage11, slideImage12, slideImage13, slideImage2, slideImage3, slideImage4,
          slideImage5, slideImage6, slideImage7, slideImage8, slideImage9, slideItem1, slideItem10,
          slideItem11, slideItem12, slideItem13, slideItem2, slideItem3, slideItem4, slideItem5,
          slideItem6, slideItem7, slideItem8, slideItem9, slideText1, slideText10, slideText11,
          slideText12, slideText13, slideText2, slideText3, slideText4, slideText5, slideText6,
          slideText7, slideText8, slideText9);
    }
    // Reached only through a break, so id holds the last id assigned, which is the missing view's;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding; the exception signals that the layout does not contain a view
    // this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
