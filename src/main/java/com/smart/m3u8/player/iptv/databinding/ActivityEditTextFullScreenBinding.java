/*
 * Gives typed access to the back image, an EditTextSelectable for feedback text and the send text
 * view of the activity_edit_text_full_screen layout, plus its ConstraintLayout root. inflate
 * builds the tree from that layout and hands it to bind. bind resolves the three ids in order and
 * either constructs the holder or throws a NullPointerException with the resource name of the
 * first missing id. The fields are final and are set once in the private constructor.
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

import com.smart.m3u8.player.iptv.R;
import com.smart.m3u8.player.iptv.ui.custom.EditTextSelectable;

public final class ActivityEditTextFullScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives. A layout whose top element
   * is another class therefore fails with ClassCastException once all three children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final EditTextSelectable editTextFeedback;

  @NonNull
  public final TextView sendBt;

  /**
   * Private, so every instance passes through bind's null checks and none of its fields is ever
   * null.
   */
  private ActivityEditTextFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull EditTextSelectable editTextFeedback,
      @NonNull TextView sendBt) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.editTextFeedback = editTextFeedback;
    this.sendBt = sendBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are dropped for
    // lack of parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTextFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout root rather than the
    // parent. Attaching is done separately below, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_edit_text_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backBt;
      // The lookup's generic result is cast on assignment, so an id bound to a view of a different
      // class throws ClassCastException instead of taking the missing-view path.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.editTextFeedback;
      EditTextSelectable editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.sendBt;
      TextView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      return new ActivityEditTextFullScreenBinding((ConstraintLayout) rootView, backBt,
          editTextFeedback, sendBt);
    }
    // Only reachable by a break, and id names the first lookup that failed. If backBt and
    // editTextFeedback resolve but sendBt does not, the message ends with the resource name of
    // sendBt in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
