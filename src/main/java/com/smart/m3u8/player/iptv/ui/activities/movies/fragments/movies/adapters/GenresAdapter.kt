/*
 * Shows genres as text chips in a RecyclerView. submitGenres replaces the whole list and the
 * picked id together, then redraws every row. Each bind compares the genre's id with
 * selectedGenreId to pick the selected or unselected background. The click listener has to be set
 * before rows bind, because binding attaches it only when one is present.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.avirise.movies.api.data.genres.Genre
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMovieGenreBinding

/** Genre chips; with a click listener they can be picked, and the picked one is marked. */
class GenresAdapter : RecyclerView.Adapter<GenresAdapter.GenreHolder>() {

    private val genres = mutableListOf<Genre>()

    /**
     * Null means no chip is drawn as selected.
     */
    private var selectedGenreId: Int? = null

    private var onGenreClickListener: ((Genre) -> Unit)? = null

    fun setOnGenreClickListener(onGenreClickListener: (Genre) -> Unit) = apply {
        this.onGenreClickListener = onGenreClickListener
    }

    fun submitGenres(genres: List<Genre>, selectedGenreId: Int? = null) {
        this.genres.clear()
        this.genres.addAll(genres)
        this.selectedGenreId = selectedGenreId
        // A full redraw is used because both the list and the selection can change, and every
        // row's background depends on the selection.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreHolder =
        GenreHolder(ItemMovieGenreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GenreHolder, position: Int) {
        holder.bind(genres[position])
    }

    override fun getItemCount(): Int = genres.size

    inner class GenreHolder(binding: ItemMovieGenreBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tvGenre = binding.root

        fun bind(genre: Genre) {
            tvGenre.text = genre.name
            tvGenre.setBackgroundResource(
                if (genre.id == selectedGenreId) R.drawable.background_movies_filter_property_selected
                else R.drawable.background_movies_filter_property_unselected
            )
            // When no listener is set, this returns before attaching anything, so the chips stay
            // display-only.
            val listener = onGenreClickListener ?: return
            tvGenre.setOnClickListener { listener(genre) }
        }
    }
}
