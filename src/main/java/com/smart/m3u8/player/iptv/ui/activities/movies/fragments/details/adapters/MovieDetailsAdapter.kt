/*
 * Shows a movie's details as a list of MovieDetailsUI items of five kinds, each with its own row
 * layout and holder. getItemViewType uses the layout resource ID as the view type.
 * onCreateViewHolder maps that ID back to a holder and hands it the lifecycle, coroutine scope,
 * full-screen callback or click listener that kind needs. onBindViewHolder then casts the holder
 * by the item's kind. The stored list changes only through submitDetails. The click listener
 * reaches only title rows created after setOnItemClickListener, because it is passed in when the
 * holder is built.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.avirise.movies.api.data.titles.Titles
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsDescriptionBinding
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsGenresBinding
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsHeaderBinding
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsNativeAdBinding
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsTitleBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders.MovieDetailsDescriptionHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders.MovieDetailsGenresHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders.MovieDetailsHeaderHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders.MovieDetailsNativeAdHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders.MovieDetailsTitleHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.data.MovieDetailsUI

class MovieDetailsAdapter(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val lifecycle: Lifecycle,
    private val onFullScreenChange: (View?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the title row holder receives this listener.
     */
    interface OnItemClickListener {
        fun onFavoriteClick(title: Titles.Title)
        fun onPrepareToShare()
        fun onShareReady(imageUri: Uri?, movieName: String?, movieDescription: String?)
    }

    /**
     * Stays null until setOnItemClickListener is called. Title holders created before that call
     * keep null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    private val _movieDetails = mutableListOf<MovieDetailsUI>()

    /**
     * Returns the adapter so the call can be chained after the constructor.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) = apply {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Each kind maps to a distinct layout ID. Any ID returned here must also appear in
     * onCreateViewHolder, or creation fails with "Unknown view type".
     */
    override fun getItemViewType(position: Int): Int {
        return when (_movieDetails[position]) {
            is MovieDetailsUI.Header -> R.layout.item_movie_details_header
            is MovieDetailsUI.Title -> R.layout.item_movie_details_title
            is MovieDetailsUI.Description -> R.layout.item_movie_details_description
            is MovieDetailsUI.Genres -> R.layout.item_movie_details_genres
            is MovieDetailsUI.NativeAd -> R.layout.item_movie_details_native_ad
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_movie_details_header -> MovieDetailsHeaderHolder(
                ItemMovieDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycle,
                onFullScreenChange
            )

            R.layout.item_movie_details_title -> MovieDetailsTitleHolder(
                ItemMovieDetailsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )

            R.layout.item_movie_details_description -> MovieDetailsDescriptionHolder(
                ItemMovieDetailsDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycleCoroutineScope
            )

            R.layout.item_movie_details_genres -> MovieDetailsGenresHolder(
                ItemMovieDetailsGenresBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_movie_details_native_ad -> MovieDetailsNativeAdHolder(
                ItemMovieDetailsNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> error("Unknown view type")
        }
    }

    /**
     * The casts rely on the holder having been created from this same item's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val movieDetail = _movieDetails[position]) {
            is MovieDetailsUI.Header -> (holder as MovieDetailsHeaderHolder).bind(movieDetail.title)
            is MovieDetailsUI.Description -> (holder as MovieDetailsDescriptionHolder).bind(movieDetail.description)
            is MovieDetailsUI.Genres -> (holder as MovieDetailsGenresHolder).bind(movieDetail.genres)
            is MovieDetailsUI.NativeAd -> (holder as MovieDetailsNativeAdHolder).bind()
            is MovieDetailsUI.Title -> (holder as MovieDetailsTitleHolder).bind(movieDetail.title)
        }
    }

    override fun getItemCount(): Int = _movieDetails.size

    /**
     * A list of the same length as the stored one replaces it and rebinds its positions; any other
     * list replaces it with a full refresh.
     */
    fun submitDetails(details: List<MovieDetailsUI>) {
        // Example: with 5 items stored and 5 submitted, positions are rebound in place. With 0 or
        // 4 stored and 5 submitted, the list is replaced and fully refreshed. Submitting an empty
        // list also takes the full-refresh path.
        if (_movieDetails.isNotEmpty() && _movieDetails.size == details.size) {
            replaceAndRebind(details)
        } else with(_movieDetails) {
            clear()
            addAll(details)
            notifyDataSetChanged()
        }
    }

    // Stores the new list and rebinds every position except native ads.
    private fun replaceAndRebind(details: List<MovieDetailsUI>) {
        // The list is replaced before any notify call, so each rebind reads the new item at its
        // position.
        _movieDetails.clear()
        _movieDetails.addAll(details)
        val indexes = mutableListOf<Int>()
        // Example: for Header, Title, NativeAd, Description, positions 0, 1 and 3 are notified.
        // The ad row at 2 is not rebound and keeps what it already shows.
        details.forEachIndexed { index, detail ->
            if (detail !is MovieDetailsUI.NativeAd) {
                indexes.add(index)
            }
        }
        indexes.forEach { notifyItemChanged(it) }
    }

    /**
     * Redraws only the first Title item's row. The stored list is left unchanged, so the title
     * holder rebinds the same Title object it already holds.
     */
    fun updateTitleAndFavorite() {
        val positionToUpdate = _movieDetails.indexOfFirst { it is MovieDetailsUI.Title }
        notifyItemChanged(positionToUpdate)
    }
}
