/*
 * Pairs a string resource id for the label with a Sort value and a selection flag; getSortVariants
 * builds a new list of four options, all unselected.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.dialogs.sort.common

import com.avirise.movies.api.data.titles.Sort
import com.smart.m3u8.player.iptv.R

data class SortTypeUI(
    val name: Int,
    var isSelected: Boolean = false,
    val sort: Sort
) {
    companion object {

        fun getSortVariants(): List<SortTypeUI> =
            listOf(
                SortTypeUI(R.string.rating_ascending, sort = Sort.RATING_ASCENDING),
                SortTypeUI(R.string.rating_descending, sort = Sort.RATING_DESCENDING),
                SortTypeUI(R.string.year_newest, sort = Sort.YEAR_NEWEST),
                SortTypeUI(R.string.year_oldest, sort = Sort.YEAR_OLDEST)
            )
    }
}
