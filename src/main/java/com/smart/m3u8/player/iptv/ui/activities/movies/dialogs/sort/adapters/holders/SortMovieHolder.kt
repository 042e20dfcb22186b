/*
 * Draws one sort option row. The label comes from the option's string resource, and the check icon
 * and background depend on isSelected. A click passes the option's Sort to the adapter's callback,
 * but only if that option is not already selected.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.adapters.holders

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.avirise.movies.api.data.titles.Sort
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemMoviesSortBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.common.SortTypeUI

class SortMovieHolder(
    binding: ItemMoviesSortBinding,
    private val onItemClickListener: ((Sort) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    private val root: FrameLayout = binding.root

    private val context: Context = root.context

    private val tvSortType: TextView = binding.tvName

    private val imgCheck: ImageView = binding.imgCheck

    fun bind(sortTypeUI: SortTypeUI) {
        tvSortType.text = context.resources.getString(sortTypeUI.name)

        if (sortTypeUI.isSelected) {
            imgCheck.visibility = View.VISIBLE
            tvSortType.setBackgroundResource(R.drawable.background_movies_filter_property_selected)
        } else {
            imgCheck.visibility = View.GONE
            tvSortType.setBackgroundResource(R.drawable.background_movies_filter_property_unselected)
        }

        // The listener is set again on every bind because holders are recycled, and each lambda
        // captures the option from its own bind.
        root.setOnClickListener {
            // isSelected is read at click time, so tapping the row that is currently selected
            // sends no callback.
            if (sortTypeUI.isSelected) return@setOnClickListener

            onItemClickListener?.invoke(sortTypeUI.sort)
        }
    }
}
