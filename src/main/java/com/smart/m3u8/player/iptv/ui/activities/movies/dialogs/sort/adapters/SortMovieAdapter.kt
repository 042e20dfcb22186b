/*
 * Shows a fixed list of sort options in a RecyclerView and moves the check mark when a sort is
 * chosen. The adapter remembers the option it last selected, so updateSelected first clears that
 * option's flag and redraws its row, then sets the flag on the option that matches the new Sort
 * and redraws that row. Holders read the click listener only when they are created, so
 * setOnItemClickListener has to be called before the list is first laid out.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.avirise.movies.api.data.titles.Sort
import com.smart.m3u8.player.iptv.databinding.ItemMoviesSortBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.adapters.holders.SortMovieHolder
import com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.common.SortTypeUI

class SortMovieAdapter(
    private val sortVariants: List<SortTypeUI>
) : RecyclerView.Adapter<SortMovieHolder>() {

    /**
     * Passed to each holder in onCreateViewHolder, so replacing it later does not reach holders
     * that already exist.
     */
    private var onItemClickListener: ((Sort) -> Unit)? = null

    /**
     * Null until the first updateSelected call, so the first call has nothing to clear.
     */
    private var lastSelectedSort: SortTypeUI? = null

    fun setOnItemClickListener(
        onItemClickListener: (Sort) -> Unit
    ) = apply { this.onItemClickListener = onItemClickListener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortMovieHolder =
        SortMovieHolder(
            binding = ItemMoviesSortBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClickListener = onItemClickListener
        )

    override fun onBindViewHolder(holder: SortMovieHolder, position: Int) {
        holder.bind(sortVariants[position])
    }

    override fun getItemCount(): Int = sortVariants.size

    /**
     * Clearing comes before selecting, so choosing the same sort twice still leaves it selected:
     * it is cleared, then set again.
     */
    fun updateSelected(sort: Sort) {
        unselectLastSelectedSort()
        selectSort(sort)
    }

    private fun unselectLastSelectedSort() {
        val lastSelected = lastSelectedSort ?: return
        lastSelected.isSelected = false
        notifyItemChanged(sortVariants.indexOf(lastSelected))
    }

    private fun selectSort(sort: Sort) {
        // first throws if no option carries this Sort, so the list must contain every value passed
        // here.
        sortVariants.first { it.sort == sort }.also {
            it.isSelected = true
            notifyItemChanged(sortVariants.indexOf(it))
            lastSelectedSort = it
        }
    }
}
