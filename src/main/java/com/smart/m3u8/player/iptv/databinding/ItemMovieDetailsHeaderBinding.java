/*
 * Gives typed access to the movie-details header layout: a poster image, a rating icon and rating
 * text, an overlay view and an embedded player view. Both inflate overloads end in bind, which
 * looks up every required child and only then builds the object, so an instance never holds a
 * missing view.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smart.m3u8.player.iptv.R;

public final class ItemMovieDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMoviePoster;

  @NonNull
  public final ImageView imgRating;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only way to build an instance and each field is known to hold a view
   * found in the layout.
   */
  private ItemMovieDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMoviePoster, @NonNull ImageView imgRating, @NonNull View overlayView,
      @NonNull TextView tvRating, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imgMoviePoster = imgMoviePoster;
    this.imgRating = imgRating;
    this.overlayView = overlayView;
    this.tvRating = tvRating;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done below, and
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_movie_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; for
    // example, a layout lacking img_rating exits with id equal to R.id.img_rating. Lookups run in
    // field order, so only the first absent view is reported.
    missingId: {
      id = R.id.img_movie_poster;
      ImageView imgMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (imgMoviePoster == null) {
        break missingId;
      }

      id = R.id.img_rating;
      ImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemMovieDetailsHeaderBinding((ConstraintLayout) rootView, imgMoviePoster,
          imgRating, overlayView, tvRating, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
