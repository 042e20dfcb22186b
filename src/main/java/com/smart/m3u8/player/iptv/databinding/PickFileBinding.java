/*
 * Binds the pick_file layout to typed fields through the same inflate-then-bind path. bind checks
 * seven children as required and throws on the first one it cannot find. It looks up two image
 * views without checking them, so those two fields may be null. Callers must test imageView12 and
 * imageView13 before use, while every other field is non-null once bind returns.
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

public final class PickFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNext;

  /**
   * This field is null whenever the inflated layout has no view with this id. The same holds for
   * imageView13.
   */
  @Nullable
  public final ImageView imageView12;

  @Nullable
  public final ImageView imageView13;

  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  /**
   * The constructor accepts null only for the two optional image views, because bind passes their
   * lookup results through unchecked.
   */
  private PickFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNext,
      @Nullable ImageView imageView12, @Nullable ImageView imageView13, @NonNull View item1,
      @NonNull View item2, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull View view10, @NonNull View view9) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.item1 = item1;
    this.item2 = item2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.view10 = view10;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root, so addView below is the only attach step. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.pick_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickFileBinding bind(@NonNull View rootView) {
    int id;
    // The first missing required view in lookup order ends this labeled block and is the one named
    // in the exception. For example, if both item2 and view9 are absent, the message names item2.
    missingId: {
      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      // imageView12 and imageView13 are optional in this layout
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, R.id.imageView12);

      // This lookup leaves id unchanged. The optional views never break out of the block, so id
      // does not need to track them.
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, R.id.imageView13);

      // From here, some checks set id only inside the failure branch, and others set it before the
      // lookup. Either way id names the failed view when the block is left.
      View item1 = ViewBindings.findChildViewById(rootView, R.id.item1);
      if (item1 == null) {
        id = R.id.item1;
        break missingId;
      }

      View item2 = ViewBindings.findChildViewById(rootView, R.id.item2);
      if (item2 == null) {
        id = R.id.item2;
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      View view10 = ViewBindings.findChildViewById(rootView, R.id.view10);
      if (view10 == null) {
        id = R.id.view10;
        break missingId;
      }

      View view9 = ViewBindings.findChildViewById(rootView, R.id.view9);
      if (view9 == null) {
        id = R.id.view9;
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new PickFileBinding((ConstraintLayout) rootView, imageNext, imageView12, imageView13,
          item1, item2, textView12, textView13, view10, view9);
    }
    // This point is reached only through a break, so id always holds the id of the required view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
