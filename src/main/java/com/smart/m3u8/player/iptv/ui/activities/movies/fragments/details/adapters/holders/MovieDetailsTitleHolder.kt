/*
 * Binds the movie title row: its name, a favorite icon chosen by isFavorite, and favorite and
 * share buttons that report to the optional onItemClickListener. Each bind also starts a Glide
 * bitmap load of the poster, which fills posterBitmap for the share button. Sharing turns that
 * bitmap into a Uri with toUri and passes it on together with the title name and description.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.avirise.movies.api.data.titles.Titles
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsTitleBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.MovieDetailsAdapter
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect
import com.smart.m3u8.player.iptv.util.ext.toUri

class MovieDetailsTitleHolder(
    binding: ItemMovieDetailsTitleBinding,
    private val onItemClickListener: MovieDetailsAdapter.OnItemClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    private val tvTitle = binding.tvMovieName
    private val btnFavorite = binding.btnFavorite
    private val btnShare = binding.btnShare

    /**
     * Set by the Glide load in bind. It is null until the poster finishes loading, if loading
     * fails, and once the loader clears it.
     */
    private var posterBitmap: Bitmap? = null

    fun bind(title: Titles.Title) {
        // Cleared first so that a recycled holder does not share the previous title's poster while
        // the new one is loading.
        posterBitmap = null
        bindFavoriteState(title)
        tvTitle.text = title.description?.titleName

        btnFavorite.setOnClickListenerGlobalWithProtect {
            onItemClickListener?.onFavoriteClick(title)
        }

        btnShare.setOnClickListenerGlobalWithProtect {
            // onPrepareToShare fires on every tap, but onShareReady fires only once the poster
            // bitmap has loaded. Otherwise the tap ends after onPrepareToShare.
            onItemClickListener?.onPrepareToShare()
            posterBitmap?.let {
                val uri = it.toUri(context)
                onItemClickListener?.onShareReady(
                    uri,
                    title.description?.titleName,
                    title.description?.description
                )
            }
        }

        // The load is tied to the context rather than to a view, and the CustomTarget keeps the
        // bitmap instead of drawing it.
        Glide.with(context)
            .asBitmap()
            .load(title.imageInfo)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    posterBitmap = resource
                }

                // Once Glide clears the load, the bitmap must no longer be used, so the reference
                // is dropped here.
                override fun onLoadCleared(placeholder: Drawable?) {
                    posterBitmap = null
                }
            })
    }

    private fun bindFavoriteState(title: Titles.Title) {
        btnFavorite.setImageResource(
            if (title.isFavorite) {
                R.drawable.ic_movie_favorite
            } else {
                R.drawable.ic_movie_unfavorite
            }
        )
    }

}
