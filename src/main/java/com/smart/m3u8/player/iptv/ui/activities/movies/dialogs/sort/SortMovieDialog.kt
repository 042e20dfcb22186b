/*
 * Builds a bottom sheet from BottomSheetMovieSortBinding that lists the sort variants from
 * SortTypeUI in a vertical list, with currentSort handed to the adapter's updateSelected. A tap on
 * a row passes its Sort to onSortSelected and then closes the sheet; Cancel closes it without any
 * callback.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.avirise.movies.api.data.titles.Sort
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.m3u8.player.iptv.databinding.BottomSheetMovieSortBinding
import com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.adapters.SortMovieAdapter
import com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.common.SortTypeUI

/** The sheet to choose the order of the titles; the current one is checked. */
class SortMovieDialog(
    context: Context,
    currentSort: Sort,
    onSortSelected: (Sort) -> Unit
) : BottomSheetDialog(context) {

    init {
        val binding = BottomSheetMovieSortBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listener goes in before the list makes its rows.
        val sortAdapter = SortMovieAdapter(SortTypeUI.getSortVariants()).setOnItemClickListener { sort ->
            onSortSelected(sort)
            // The callback runs first, so the caller has updated its sort and label before the
            // sheet goes away.
            dismiss()
        }
        binding.rvSortVariants.layoutManager = LinearLayoutManager(context)
        binding.rvSortVariants.adapter = sortAdapter
        // Called after the adapter is attached, with the sort the caller passed in.
        sortAdapter.updateSelected(currentSort)

        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
