/*
 * Gives typed access to the three child views of the activity_edi_text_full_email layout (a back
 * image, an EditTextSelectable for the email and a send text view) plus its ConstraintLayout root.
 * Both inflate overloads build the view tree from that layout and pass it to bind. bind finds each
 * child by id in a fixed order and returns a filled instance, or throws a NullPointerException
 * naming the first id it could not find. An instance keeps no other state.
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

public final class ActivityEdiTextFullEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the passed root to it,
   * so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final EditTextSelectable editTextEmail;

  @NonNull
  public final TextView sendBt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEdiTextFullEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull EditTextSelectable editTextEmail,
      @NonNull TextView sendBt) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.editTextEmail = editTextEmail;
    this.sendBt = sendBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdiTextFullEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so layout_ attributes on the
    // layout's top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdiTextFullEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the
    // returned view is the layout root. The addView below does any attaching, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edi_text_full_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdiTextFullEmailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backBt;
      // The result is cast on assignment, so a view found under this id but of another class
      // throws ClassCastException instead of breaking out.
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditTextSelectable editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.sendBt;
      TextView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      return new ActivityEdiTextFullEmailBinding((ConstraintLayout) rootView, backBt,
          editTextEmail, sendBt);
    }
    // Reached only through a break, with id holding the first id whose lookup failed. For example,
    // if backBt is found but editTextEmail is not, the message names editTextEmail and sendBt is
    // never searched; getResourceName gives the id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
