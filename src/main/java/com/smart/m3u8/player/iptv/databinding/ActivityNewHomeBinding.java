/*
 * Fills the activity_new_home holder with views found by bind, including a nested
 * ContentMainBinding for the included content_main. Lookups run in the order the fields are
 * declared. drawL needs no lookup because it is the root cast to DrawerLayout. main_content is
 * first found as a plain View and then bound through ContentMainBinding.bind. The first absent id
 * ends the block and becomes the NullPointerException's message.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smart.m3u8.player.iptv.R;
import com.smart.m3u8.player.iptv.ui.view.PremiumButton;

/**
 * Binding for activity_new_home: the home screen's bar, search field, pager and bottom bar inside
 * the drawer.
 */
public final class ActivityNewHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * The root itself: the drawer that holds the page and, at its start edge, the slide menu.
   */
  @NonNull
  public final DrawerLayout drawL;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView info;

  /**
   * The included content_main, which holds the pager.
   */
  @NonNull
  public final ContentMainBinding mainContent;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final PremiumButton premBt;

  @NonNull
  public final TextView title;

  private ActivityNewHomeBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavigationView bottomNavView, @NonNull DrawerLayout drawL, @NonNull EditText etSearch, @NonNull ImageView info, @NonNull ContentMainBinding mainContent, @NonNull ImageView menu, @NonNull PremiumButton premBt, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.drawL = drawL;
    this.etSearch = etSearch;
    this.info = info;
    this.mainContent = mainContent;
    this.menu = menu;
    this.premBt = premBt;
    this.title = title;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the view unattached and then adding it only when asked sends both inflate overloads
    // down one path into bind, with the same root.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so after a break id names the view that was not
    // found. For example, a layout lacking et_search throws with that resource name.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // The root is cast between the lookups. If it is not a DrawerLayout, this throws
      // ClassCastException rather than the missing-id error.
      DrawerLayout drawL = (DrawerLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // Any exception from ContentMainBinding.bind passes straight through, outside this block's
      // missing-id handling.
      ContentMainBinding binding_mainContent = ContentMainBinding.bind(mainContent);

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.prem_bt;
      PremiumButton premBt = ViewBindings.findChildViewById(rootView, id);
      if (premBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // drawL is passed twice, as rootView and as the drawL field, so getRoot() and drawL are one
      // object.
      return new ActivityNewHomeBinding(drawL, bottomNavView, drawL, etSearch, info, binding_mainContent, menu, premBt, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
