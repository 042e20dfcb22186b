/*
 * Binds the activity_language layout: its root ConstraintLayout and the recycler_language list
 * inside it. inflate creates the view tree unattached, adds it to parent only when attachToParent
 * is set, and passes the root to bind. bind looks the list up by id and returns the holder, or
 * throws NullPointerException naming the missing id.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final RecyclerView recyclerLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintParent, @NonNull RecyclerView recyclerLanguage) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.recyclerLanguage = recyclerLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the layout use parent's LayoutParams while the caller decides
    // whether to add it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      // constraintParent is the root itself, so it and getRoot() are the same view. A root of any
      // other type fails here with ClassCastException.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      return new ActivityLanguageBinding((ConstraintLayout) rootView, constraintParent, recyclerLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
