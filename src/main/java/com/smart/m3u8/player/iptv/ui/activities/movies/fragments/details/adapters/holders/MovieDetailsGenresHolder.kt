/*
 * Shows a movie's genres as a wrapping list. Each bind builds a fresh GenresAdapter, attaches it
 * to the holder's RecyclerView with a FlexboxLayoutManager, and hands it the genres.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.avirise.movies.api.data.genres.Genre
import com.google.android.flexbox.FlexboxLayoutManager
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsGenresBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.adapters.GenresAdapter

class MovieDetailsGenresHolder(
    binding: ItemMovieDetailsGenresBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context
    private val rvGenres = binding.rvDetailsGenres

    /**
     * The layout manager and adapter are set before submitGenres, so the list goes to an adapter
     * that is already attached to rvGenres.
     */
    fun bind(genres: List<Genre>) {
        GenresAdapter().apply {
            rvGenres.layoutManager = FlexboxLayoutManager(context)
            rvGenres.adapter = this
            submitGenres(genres)
        }
    }
}
