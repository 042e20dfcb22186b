/*
 * Holds typed references to the views of activity_main: a DrawerLayout root, the menu and
 * instruction icons, the premium button and the rv_menu list. bind casts the root before any
 * lookup, then finds each child by id in turn. The labelled block is left at the first absent
 * view, and the id still held in id names the resource in the NullPointerException.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;
import com.smart.m3u8.player.iptv.ui.view.PremiumButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final PremiumButton premBt;

  @NonNull
  public final ImageView instruction;

  @NonNull
  public final RecyclerView rvMenu;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ImageView menu, @NonNull PremiumButton premBt, @NonNull ImageView instruction, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menu = menu;
    this.premBt = premBt;
    this.instruction = instruction;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to parent only when asked, so bind always receives
    // the same tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // drawerLayout is the root itself.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    // id is set before each lookup so that after a break it still holds the failing id. For
    // example, a layout without prem_bt leaves id at R.id.prem_bt, and the message names that
    // resource.
    int id;
    missingId: {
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

      id = R.id.instruction;
      ImageView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // rootView and drawerLayout are the same object, so getRoot() and the drawerLayout field
      // return one view.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, menu, premBt, instruction, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
