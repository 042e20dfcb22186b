/*
 * Gives typed access to ten views of the activity_feed_back_menu layout plus its ConstraintLayout
 * root: email and feedback edit fields, an OK text button, header and title texts, a back image, a
 * feedback image, an error image, a container held as exceptionEmail and a view held as premBt.
 * inflate builds the tree from that layout and passes it to bind. bind looks up the ten ids one
 * after another and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name. An instance is built only after all ten are found, so its fields are never null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ActivityFeedBackMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to ConstraintLayout, so a layout with
   * another root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFeedback;

  /**
   * Filled from the id exception_email, which must name a ConstraintLayout or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout exceptionEmail;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final ImageView icBtnBack;

  /**
   * Typed as AppCompatImageView, so the view under image_error must be that class or a subclass. A
   * plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView imageError;

  /**
   * Held as a plain View, so any view class under premBt is accepted. Callers must cast to use
   * anything beyond View's own methods.
   */
  @NonNull
  public final View premBt;

  @NonNull
  public final TextView textHeader;

  /**
   * Private, so each instance comes from bind after all ten lookups have succeeded.
   */
  private ActivityFeedBackMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOk, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFeedback, @NonNull ConstraintLayout exceptionEmail,
      @NonNull ImageView feedbackImg, @NonNull TextView feedbackTitle,
      @NonNull ImageView icBtnBack, @NonNull AppCompatImageView imageError, @NonNull View premBt,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editTextEmail = editTextEmail;
    this.editTextFeedback = editTextFeedback;
    this.exceptionEmail = exceptionEmail;
    this.feedbackImg = feedbackImg;
    this.feedbackTitle = feedbackTitle;
    this.icBtnBack = icBtnBack;
    this.imageError = imageError;
    this.premBt = premBt;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container LayoutParams and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned and the parent only provides
    // LayoutParams. The explicit addView then attaches it, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. If both
      // buttonOk and textHeader were absent, the exception names buttonOk alone.
      id = R.id.buttonOk;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFeedback;
      EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      // Field names are the snake_case ids turned into camelCase, so exception_email fills
      // exceptionEmail. Each lookup's result is cast on assignment, so a wrong view class throws
      // ClassCastException.
      id = R.id.exception_email;
      ConstraintLayout exceptionEmail = ViewBindings.findChildViewById(rootView, id);
      if (exceptionEmail == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.ic_btn_back;
      ImageView icBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (icBtnBack == null) {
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

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a wrong root class shows
      // up only when all ten children are present.
      return new ActivityFeedBackMenuBinding((ConstraintLayout) rootView, buttonOk, editTextEmail,
          editTextFeedback, exceptionEmail, feedbackImg, feedbackTitle, icBtnBack, imageError,
          premBt, textHeader);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
