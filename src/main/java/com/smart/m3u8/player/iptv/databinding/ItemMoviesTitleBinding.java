/*
 * Gives typed access to a movie title card: a favorite button, a poster image, rating text and the
 * title name, under a CardView root. Every inflate path ends in bind, which looks up the four
 * children in field order and throws a NullPointerException naming the first one it cannot find,
 * so a constructed binding has all four views.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.m3u8.player.iptv.R;

public final class ItemMoviesTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageView imgTitlePoster;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; only bind creates instances, after each lookup has returned a view.
   */
  private ItemMoviesTitleBinding(@NonNull CardView rootView, @NonNull ImageButton btnFavorite,
      @NonNull ImageView imgTitlePoster, @NonNull TextView tvRating,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.imgTitlePoster = imgTitlePoster;
    this.tvRating = tvRating;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoviesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is inflated without container layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoviesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movies_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoviesTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup so a break carries the missing view's id out of the
    // block; for example, a card layout without tv_rating breaks at that step and the message
    // names tv_rating.
    missingId: {
      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.img_title_poster;
      ImageView imgTitlePoster = ViewBindings.findChildViewById(rootView, id);
      if (imgTitlePoster == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the layout root to remain a CardView.
      return new ItemMoviesTitleBinding((CardView) rootView, btnFavorite, imgTitlePoster, tvRating,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
