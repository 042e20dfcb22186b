/*
 * Two UI item kinds for the movies screen: genres wrapped in a Resource, or a sort entry holding
 * the current genre string.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data

import com.avirise.movies.api.data.genres.Genre
import com.avirise.movies.utils.Resource

sealed class MovieUI {
    data class Genres(val data : Resource<List<Genre>>) : MovieUI()

    data class Sort(val currentGenre : String) : MovieUI()
}
