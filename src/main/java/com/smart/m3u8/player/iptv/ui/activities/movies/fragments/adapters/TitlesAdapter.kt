/*
 * Backs the movie list. The list mixes title rows, a loading row and native ad rows, and each
 * kind's layout id is used as its view type. addTitles appends a page and clears the list first on
 * the first response. addLoader and removeLoader show and hide the paging spinner. updateFavorites
 * and updateTitle redraw rows after their data changes. The click listener reaches holders only
 * when they are created. getItems returns the backing list itself, so changing it from outside
 * skips the adapter notifications.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.avirise.movies.api.data.titles.Titles.Title
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMoviesLoadingBinding
import com.smart.m3u8.player.iptv.databinding.ItemMoviesNativeAdBinding
import com.smart.m3u8.player.iptv.databinding.ItemMoviesTitleBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.holders.LoadingHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.holders.TitlesHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.adapters.holders.NativeAdHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data.TitleUI

class TitlesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onTitleClickListener: OnTitleClickListener? = null

    private val _movies: ArrayList<TitleUI> = arrayListOf()

    fun setOnTitleClickListener(
        onTitleClickListener: OnTitleClickListener
    ) = apply { this.onTitleClickListener = onTitleClickListener }

    /**
     * Using layout resource ids as view types keeps them distinct, and onCreateViewHolder switches
     * on the same ids.
     */
    override fun getItemViewType(position: Int): Int = when (_movies[position]) {
        is TitleUI.Data -> R.layout.item_movies_title
        is TitleUI.Loader -> R.layout.item_movies_loading
        is TitleUI.NativeAd -> R.layout.item_movies_native_ad
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // This holder handles both item clicks and favorite clicks through the listener.
            R.layout.item_movies_title -> TitlesHolder(
                binding = ItemMoviesTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onTitleClickListener = onTitleClickListener
            )

            R.layout.item_movies_loading -> LoadingHolder(
                binding = ItemMoviesLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_movies_native_ad -> NativeAdHolder(
                binding = ItemMoviesNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> throw IllegalStateException("Unknown view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType giving each item kind its own matching holder.
        when (val movieUI = _movies[position]) {
            is TitleUI.Loader -> Unit
            is TitleUI.Data -> (holder as TitlesHolder).bind(movieUI.data)
            is TitleUI.NativeAd -> (holder as NativeAdHolder).bind()
        }
    }

    override fun getItemCount(): Int = _movies.size

    fun getItems(): ArrayList<TitleUI> = _movies

    fun addTitles(titles: List<TitleUI>, isFirstResponse: Boolean = false) {
        // When this is the first response, the old rows are dropped with a full refresh, and the
        // new titles are then inserted one by one. For example, three titles added to an empty
        // list notify inserts at 0, 1 and 2.
        if (isFirstResponse) {
            _movies.clear()
            notifyDataSetChanged()
        }

        titles.forEach {
            addMovie(it)
        }
    }

    fun updateFavorites(favorites: List<Title>) {
        // Every Data row gets its favorite flag recomputed, set to true only when some favorite
        // has the same id, and every Data row index is notified whether it changed or not. With
        // favorites {id 5}, a row with id 5 becomes true and a row with id 7 becomes false, and
        // both are redrawn.
        _movies.mapIndexed { index, it ->
            if (it is TitleUI.Data) {
                it.data.isFavorite = favorites.any { favoriteTitle -> favoriteTitle.id == it.data.id }
                index
            } else null
        }.forEach {
            if (it != null) {
                notifyItemChanged(it)
            }
        }
    }

    private fun addMovie(titleUI: TitleUI) {
        _movies.add(titleUI)
        // After the add, size - 1 is the position of the item just appended.
        notifyItemInserted(_movies.size - 1)
    }

    fun addLoader() {
        _movies.add(TitleUI.Loader)
        notifyItemInserted(_movies.size - 1)
    }

    fun removeLoader() {
        // runCatching swallows any exception thrown while removing.
        runCatching {
            // Remove from the highest index down so the remaining indices stay valid
            _movies.withIndex().mapNotNull { (i, it) ->
                if (it is TitleUI.Loader) i else null
            }.sortedDescending().forEach {
                _movies.removeAt(it)
                notifyItemRemoved(it)
            }
        }
    }

    /**
     * Only the title's id is used. The stored Data is not replaced, so the redrawn row shows
     * whatever that stored object now holds.
     */
    fun updateTitle(title: Title) {
        runCatching {
            val index = _movies.indexOfFirst {
                it is TitleUI.Data && it.data.id == title.id
            }
            notifyItemChanged(index)
        }
    }

    /**
     * Given to each TitlesHolder, which reports an item click and a favorite click as two separate
     * events.
     */
    interface OnTitleClickListener {
        fun onItemClicked(title: Title)

        fun onFavoriteClicked(title: Title)
    }
}
