/*
 * Gives the movies screen typed access to the views of activity_movies: the toolbar with its back
 * button, title and premium button, the banner frame, the bottom navigation, and the
 * FragmentContainerView that hosts the movie pages. inflate inflates the layout unattached,
 * optionally attaches it, and passes the root to bind. bind checks the seven children one by one
 * in the order they are declared. It returns a binding only when all seven are present; otherwise
 * it throws NullPointerException with the resource name of the first id not found.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smart.m3u8.player.iptv.R;
import com.smart.m3u8.player.iptv.ui.view.PremiumButton;

/**
 * Every field is final and set once in the private constructor, and instances come only from
 * inflate or bind.
 */
public final class ActivityMoviesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final PremiumButton btnPremium;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FragmentContainerView navHostMovies;

  private ActivityMoviesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameBanner, @NonNull ImageButton btnBack, @NonNull PremiumButton btnPremium, @NonNull BottomNavigationView bottomNavigationView, @NonNull TextView tvTitle, @NonNull ConstraintLayout toolbar, @NonNull FragmentContainerView navHostMovies) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.btnBack = btnBack;
    this.btnPremium = btnPremium;
    this.bottomNavigationView = bottomNavigationView;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
    this.navHostMovies = navHostMovies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView with NullPointerException. The
    // one-argument inflate always passes false.
    View root = inflater.inflate(R.layout.activity_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views below rootView. A null result means no view with that
      // id exists anywhere under the root.
      id = R.id.frame_banner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      PremiumButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_movies;
      FragmentContainerView navHostMovies = ViewBindings.findChildViewById(rootView, id);
      if (navHostMovies == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type throws ClassCastException here instead of the missing-id error.
      return new ActivityMoviesBinding((ConstraintLayout) rootView, frameBanner, btnBack, btnPremium, bottomNavigationView, tvTitle, toolbar, navHostMovies);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
