/*
 * Binds the item_movie_details_description layout: a LinearLayout root holding a description
 * TextView and a more Button. Both inflate overloads end in bind, which looks up each child by ID
 * and exposes it as a public field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemMovieDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnMore;

  private ItemMovieDetailsDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription, @NonNull Button btnMore) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done separately, so
    // bind gets the inflated root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_movie_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first missing child, and id still holds that child's ID, so
    // the exception names it. If tv_description is found but btn_more is not, the message ends
    // with btn_more's resource name.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemMovieDetailsDescriptionBinding((LinearLayout) rootView, tvDescription, btnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
