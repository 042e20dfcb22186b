/*
 * Wraps the delete-selected-files dialog layout: a cancel text, a delete button and a text view.
 * Both inflate methods and direct callers go through bind. bind resolves the three children in
 * order and builds the binding only when all are present. Otherwise it throws, naming the first
 * missing id.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.smart.m3u8.player.iptv.R;

public final class DialogDeleteSelectedFilesBinding implements ViewBinding {
  /**
   * This is carbon.widget.ConstraintLayout, not the androidx class, so the layout root must be
   * that library's view for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as Button, while cancel is a TextView; code using these fields must use the matching
   * types.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView tvRename;

  private DialogDeleteSelectedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnDelete, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSelectedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSelectedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_delete_selected_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSelectedFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Cancel is checked first, then delete, then the text; with both buttons missing, the message
    // names btnCancel.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // The cast targets the carbon ConstraintLayout; an androidx ConstraintLayout root would
      // throw ClassCastException here.
      return new DialogDeleteSelectedFilesBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          tvRename);
    }
    // id holds the failing lookup's value, so the resource name printed matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
