/*
 * Gives typed access to the activity_feedback layout's ConstraintLayout root and twelve children:
 * an OK text button, two edit fields, a feedback image and title, five hint texts, a
 * RelativeLayout holding hints and an included title layout. inflate builds the tree and passes it
 * to bind. bind resolves the ids in a fixed order; the included titleLayout is wrapped in its own
 * LayoutTitleBinding through LayoutTitleBinding.bind before the holder is constructed. The first
 * missing id ends binding with a NullPointerException naming it.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * Filled from the id hint_1; hint2 to hint5 map to hint_2 through hint_5 in the same way.
   */
  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint5;

  /**
   * Filled from the id hints_block, which must be a RelativeLayout or a subclass, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout hintsBlock;

  /**
   * Holds a nested binding rather than a view. The included layout's root is reached through that
   * binding, not through a field here.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Private, so each instance comes from bind once every lookup, including titleLayout's, has
   * succeeded.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonOk,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull ImageView feedbackImg,
      @NonNull TextView feedbackTitle, @NonNull TextView hint1, @NonNull TextView hint2,
      @NonNull TextView hint3, @NonNull TextView hint4, @NonNull TextView hint5,
      @NonNull RelativeLayout hintsBlock, @NonNull LayoutTitleBinding titleLayout) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.feedbackImg = feedbackImg;
    this.feedbackTitle = feedbackTitle;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.hintsBlock = hintsBlock;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned. addView below does any
    // attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and bind stops at the first missing id. If hint_3 and
      // hints_block were both absent, the exception names hint_3 only.
      id = R.id.buttonOk;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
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

      id = R.id.hint_1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint_2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint_3;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.hint_4;
      TextView hint4 = ViewBindings.findChildViewById(rootView, id);
      if (hint4 == null) {
        break missingId;
      }

      id = R.id.hint_5;
      TextView hint5 = ViewBindings.findChildViewById(rootView, id);
      if (hint5 == null) {
        break missingId;
      }

      id = R.id.hints_block;
      RelativeLayout hintsBlock = ViewBindings.findChildViewById(rootView, id);
      if (hintsBlock == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View because it is wrapped in a binding below rather than stored
      // directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from LayoutTitleBinding.bind is not caught here, so it leaves this method
      // unchanged instead of reaching the missing-id message below.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      // The root is cast only after every child and the nested binding are in place.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, buttonOk, editText1, editText2,
          feedbackImg, feedbackTitle, hint1, hint2, hint3, hint4, hint5, hintsBlock,
          binding_titleLayout);
    }
    // Reached only by a break, with id holding the first failing lookup. getResourceName gives it
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
