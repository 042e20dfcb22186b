/*
 * Gives typed access to twelve views of the activity_feedback2 layout plus its ConstraintLayout
 * root. These are AppCompat text, edit and image views, a plain EditText for feedback, two
 * ConstraintLayout containers, a back ImageView, a RecyclerView and a view held as premBt. inflate
 * builds the tree from the activity_feedback2 layout and passes it to bind. bind resolves the
 * twelve ids in a fixed order and either constructs the holder or throws a NullPointerException
 * naming the first missing id. All fields are final and set once, so the holder reflects the tree
 * it was bound to.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ActivityFeedback2Binding implements ViewBinding {
  /**
   * getRoot returns this. It is typed ConstraintLayout because bind casts the root, and a layout
   * with another top-level class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonOk;

  /**
   * Requires an AppCompatEditText under editTextEmail, while editTextFeedback below only requires
   * EditText. Changing either view's class in the layout must match these types, or bind's cast
   * fails.
   */
  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final EditText editTextFeedback;

  @NonNull
  public final ConstraintLayout exceptionEmail;

  @NonNull
  public final AppCompatImageView feedbackImg;

  @NonNull
  public final AppCompatTextView feedbackTitle;

  /**
   * Filled from the id hints_block, which must be a ConstraintLayout or a subclass for the cast in
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout hintsBlock;

  /**
   * Filled from the id ic_btn_back2; the field name is that id turned into camelCase.
   */
  @NonNull
  public final ImageView icBtnBack2;

  @NonNull
  public final AppCompatImageView imageError;

  /**
   * Typed as plain View, so whatever view class sits under premBt is accepted. Callers must cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View premBt;

  /**
   * Only the view is found here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerComplain;

  @NonNull
  public final AppCompatTextView textHeader;

  /**
   * Private, so every instance comes from bind after all twelve lookups returned non-null views.
   */
  private ActivityFeedback2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonOk, @NonNull AppCompatEditText editTextEmail,
      @NonNull EditText editTextFeedback, @NonNull ConstraintLayout exceptionEmail,
      @NonNull AppCompatImageView feedbackImg, @NonNull AppCompatTextView feedbackTitle,
      @NonNull ConstraintLayout hintsBlock, @NonNull ImageView icBtnBack2,
      @NonNull AppCompatImageView imageError, @NonNull View premBt,
      @NonNull RecyclerView recyclerComplain, @NonNull AppCompatTextView textHeader) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editTextEmail = editTextEmail;
    this.editTextFeedback = editTextFeedback;
    this.exceptionEmail = exceptionEmail;
    this.feedbackImg = feedbackImg;
    this.feedbackTitle = feedbackTitle;
    this.hintsBlock = hintsBlock;
    this.icBtnBack2 = icBtnBack2;
    this.imageError = imageError;
    this.premBt = premBt;
    this.recyclerComplain = recyclerComplain;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no container LayoutParams and its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and the parent only
    // supplies LayoutParams. Attaching is done by addView below, which fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedback2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in this order and bind stops at the first missing one. If feedback_img
      // and text_header were both absent, only feedback_img is reported.
      id = R.id.buttonOk;
      AppCompatTextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      // The generic lookup result is cast on assignment, so a view under editTextEmail that is not
      // an AppCompatEditText throws ClassCastException instead of breaking out.
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFeedback;
      EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.exception_email;
      ConstraintLayout exceptionEmail = ViewBindings.findChildViewById(rootView, id);
      if (exceptionEmail == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      AppCompatImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      AppCompatTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.hints_block;
      ConstraintLayout hintsBlock = ViewBindings.findChildViewById(rootView, id);
      if (hintsBlock == null) {
        break missingId;
      }

      id = R.id.ic_btn_back2;
      ImageView icBtnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (icBtnBack2 == null) {
        break missingId;
      }

      id = R.id.image_error;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.premBt;
      View premBt = ViewBindings.findChildViewById(rootView, id);
      if (premBt == null) {
        break missingId;
      }

      id = R.id.recycler_complain;
      // Field names follow the ids converted from snake_case to camelCase, so recycler_complain
      // fills recyclerComplain.
      RecyclerView recyclerComplain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComplain == null) {
        break missingId;
      }

      id = R.id.text_header;
      AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a wrong root class is
      // detected last.
      return new ActivityFeedback2Binding((ConstraintLayout) rootView, buttonOk, editTextEmail,
          editTextFeedback, exceptionEmail, feedbackImg, feedbackTitle, hintsBlock, icBtnBack2,
          imageError, premBt, recyclerComplain, textHeader);
    }
    // Only reached by a break, and id holds the first failing id. getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
