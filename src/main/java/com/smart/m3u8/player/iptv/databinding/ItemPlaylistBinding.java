/*
 * Binds the item_playlist layout: a LinearLayout root holding a CheckBox and three TextViews for
 * delete, rename and title. The inflate overloads hand the inflated root to bind, which resolves
 * each child by ID and fails on the first one absent.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checked;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView rename;

  @NonNull
  public final TextView title;

  private ItemPlaylistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checked, @NonNull TextView delete, @NonNull TextView rename, @NonNull TextView title) {
    this.rootView = rootView;
    this.checked = checked;
    this.delete = delete;
    this.rename = rename;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately, so bind gets the
    // inflated root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Checks run checked, delete, rename, title, and id is updated before each one, so the
    // exception names the first missing view. For example, a layout without rename and title
    // reports rename.
    missingId: {
      id = R.id.checked;
      CheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPlaylistBinding((LinearLayout) rootView, checked, delete, rename, title);
    }
    // The resource name, not the raw integer, goes into the message. An ID without a name would
    // make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
