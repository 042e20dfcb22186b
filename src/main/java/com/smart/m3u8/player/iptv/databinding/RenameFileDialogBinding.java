/*
 * Binds the rename_file_dialog layout to seven typed child fields plus its ConstraintLayout root.
 * The inflate overloads inflate that layout and delegate to bind. bind resolves the ids in
 * declaration order and constructs the instance only if every one is present. The first absent id
 * ends the search and is reported in a NullPointerException.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.smart.m3u8.player.iptv.R;

public final class RenameFileDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel is a TextView and btnRename an ImageView; the layout elements under these ids must
   * match those classes for bind to succeed.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnRename;

  /**
   * etRenameFile and renameInputLayout are separate lookups; bind does not check that one is
   * nested inside the other.
   */
  @NonNull
  public final TextInputEditText etRenameFile;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextInputLayout renameInputLayout;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvRename;

  private RenameFileDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnRename, @NonNull TextInputEditText etRenameFile,
      @NonNull ImageView imgClose, @NonNull TextInputLayout renameInputLayout,
      @NonNull TextView textView25, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.etRenameFile = etRenameFile;
    this.imgClose = imgClose;
    this.renameInputLayout = renameInputLayout;
    this.textView25 = textView25;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static RenameFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog root rather than parent, which
    // bind needs; parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.rename_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameFileDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it names the view that was missing when the labeled block is
    // exited early.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRename;
      ImageView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.et_rename_file;
      // Assigning to TextInputEditText casts the found view, so a plain EditText under
      // et_rename_file throws ClassCastException instead of reaching the missing-id path.
      TextInputEditText etRenameFile = ViewBindings.findChildViewById(rootView, id);
      if (etRenameFile == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rename_input_layout;
      TextInputLayout renameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (renameInputLayout == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new RenameFileDialogBinding((ConstraintLayout) rootView, btnCancel, btnRename,
          etRenameFile, imgClose, renameInputLayout, textView25, tvRename);
    }
    // Example: for a layout lacking only textView25, five lookups succeed, id equals
    // R.id.textView25, and the message carries that resource's full name; tvRename is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
