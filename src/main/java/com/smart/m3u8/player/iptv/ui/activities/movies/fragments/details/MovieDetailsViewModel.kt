/*
 * Fetches one title from MoviesApi and turns it into the rows the details screen shows, with
 * isFavorite set from FavoriteMovies before the rows are built. detailsLiveData stays null until a
 * load succeeds; a failed result leaves it null, so a later loadTitle call asks again. Favourite
 * clicks go straight to FavoriteMovies.toggle, which flips the title passed in.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avirise.movies.api.MoviesApi
import com.avirise.movies.api.data.titles.Titles.Title
import com.avirise.movies.utils.Resource
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.ui.activities.movies.common.FavoriteMovies
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.data.MovieDetailsUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    private val moviesApi: MoviesApi,
    private val favoriteMovies: FavoriteMovies
) : ViewModel() {

    private val _detailsLiveData = MutableLiveData<List<MovieDetailsUI>>()
    val detailsLiveData: LiveData<List<MovieDetailsUI>> = _detailsLiveData

    /** Loads the title once; later calls keep the details already loaded. */
    fun loadTitle(titleId: Int) {
        if (_detailsLiveData.value != null) return
        viewModelScope.launch {
            val result = moviesApi.getTitle(titleId)
            if (result is Resource.Success) {
                // markFavorites works on lists, so the single title is wrapped and taken back out
                // with first.
                _detailsLiveData.value = details(favoriteMovies.markFavorites(listOf(result.data)).first())
            }
        }
    }

    fun onFavoriteClick(title: Title) = favoriteMovies.toggle(title)

    /**
     * Rows come in a fixed order with optional ones skipped: a premium user with a blank
     * description and two genres gets Header, Title, Genres.
     */
    private fun details(title: Title): List<MovieDetailsUI> = buildList {
        add(MovieDetailsUI.Header(title))
        add(MovieDetailsUI.Title(title))
        // Premium status is read when the rows are built, so rows already published keep or lack
        // the ad row until the next load.
        if (!App.isPremiumUser()) add(MovieDetailsUI.NativeAd)
        title.description?.description?.takeIf { it.isNotBlank() }?.let { add(MovieDetailsUI.Description(it)) }
        if (title.genres.isNotEmpty()) add(MovieDetailsUI.Genres(title.genres))
    }
}
