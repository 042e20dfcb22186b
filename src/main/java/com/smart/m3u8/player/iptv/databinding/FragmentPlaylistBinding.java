/*
 * Holds typed references to the views of fragment_playlist: a LinearLayout root with three
 * Buttons, a TextView and a RecyclerView. The inflate overloads inflate the layout and delegate to
 * bind, which resolves add, delete_checked, demo, empty and playlists in sequence and returns the
 * holder only when all five are present, otherwise throwing.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button deleteChecked;

  @NonNull
  public final Button demo;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView playlists;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentPlaylistBinding(@NonNull LinearLayout rootView, @NonNull Button add, @NonNull Button deleteChecked, @NonNull Button demo, @NonNull TextView empty, @NonNull RecyclerView playlists) {
    this.rootView = rootView;
    this.add = add;
    this.deleteChecked = deleteChecked;
    this.demo = demo;
    this.empty = empty;
    this.playlists = playlists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // the addView below performs the attach when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so later views
    // are not searched.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete_checked;
      Button deleteChecked = ViewBindings.findChildViewById(rootView, id);
      if (deleteChecked == null) {
        break missingId;
      }

      id = R.id.demo;
      Button demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.playlists;
      RecyclerView playlists = ViewBindings.findChildViewById(rootView, id);
      if (playlists == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast with ClassCastException.
      return new FragmentPlaylistBinding((LinearLayout) rootView, add, deleteChecked, demo, empty, playlists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
