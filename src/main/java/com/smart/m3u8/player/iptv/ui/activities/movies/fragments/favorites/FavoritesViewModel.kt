/*
 * Hands FavoriteMovies' own LiveData to the favourites tab and sends heart clicks to its toggle,
 * so a change saved through toggle reaches this tab's observer at once.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.avirise.movies.api.data.titles.Titles.Title
import com.smart.m3u8.player.iptv.ui.activities.movies.common.FavoriteMovies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoriteMovies: FavoriteMovies
) : ViewModel() {

    val favoritesLiveData: LiveData<List<Title>> = favoriteMovies.favoritesLiveData

    /** On this tab a click always lets the title go. */
    fun onFavoriteClick(title: Title) = favoriteMovies.toggle(title)
}
