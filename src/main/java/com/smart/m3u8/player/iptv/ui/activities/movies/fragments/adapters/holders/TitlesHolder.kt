/*
 * Fills one row of a title list: Glide loads the poster, and the row shows the name, a one-decimal
 * rating and a favorite icon chosen from the title's flag. Row clicks and favorite-button clicks
 * each pass the bound title to the optional listener. Both listeners are set again on every bind,
 * so a recycled row always reports the title it shows now.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import com.avirise.movies.api.data.titles.Titles
import com.bumptech.glide.Glide
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMoviesTitleBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.TitlesAdapter
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect

class TitlesHolder(
    binding: ItemMoviesTitleBinding,
    private val onTitleClickListener: TitlesAdapter.OnTitleClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    private val root = binding.root
    private val imgPoster = binding.imgTitlePoster
    private val tvName = binding.tvTitleName
    private val btnFavorite = binding.btnFavorite
    private val tvRating = binding.tvRating

    fun bind(title: Titles.Title) = with(title) {
        loadTitlePoster(imageInfo)
        tvName.text = description?.titleName
        // A missing rating is treated as 0.0 and so shows as "0.0".
        tvRating.text = roundTheNumber(rating ?: 0.0)
        bindFavoriteState(isFavorite)

        root.setOnClickListenerGlobalWithProtect {
            onTitleClickListener?.onItemClicked(this)
        }

        btnFavorite.setOnClickListenerGlobalWithProtect {
            onTitleClickListener?.onFavoriteClicked(this)
        }
    }

    /**
     * Formats to one decimal place, so 8.46 becomes "8.5". With no locale given, the default
     * locale applies, so the decimal separator may be a comma.
     */
    private fun roundTheNumber(numInDouble: Double): String = String.format("%.1f", numInDouble)

    /**
     * The same small placeholder drawable is shown while the image loads and again if loading
     * fails.
     */
    private fun loadTitlePoster(url: String?) {
        Glide.with(imgPoster)
            .load(url)
            .error(R.drawable.ic_movie_title_placeholder_small)
            .placeholder(R.drawable.ic_movie_title_placeholder_small)
            .into(imgPoster)
    }

    private fun bindFavoriteState(isFavorite: Boolean) = btnFavorite.setImageResource(
        if (isFavorite) R.drawable.ic_movie_favorite else R.drawable.ic_movie_unfavorite
    )
}
