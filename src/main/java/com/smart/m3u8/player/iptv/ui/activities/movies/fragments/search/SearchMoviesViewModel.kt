/*
 * Runs one title search per query and publishes the result in titlesLiveData, with favourites
 * marked. A failed search publishes an empty list, the same as a search with no matches.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avirise.movies.api.MoviesApi
import com.avirise.movies.api.data.titles.Titles.Title
import com.avirise.movies.utils.Resource
import com.smart.m3u8.player.iptv.ui.activities.movies.common.FavoriteMovies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SearchMoviesViewModel @Inject constructor(
    private val moviesApi: MoviesApi,
    private val favoriteMovies: FavoriteMovies
) : ViewModel() {

    private val _titlesLiveData = MutableLiveData<List<Title>>(emptyList())
    val titlesLiveData: LiveData<List<Title>> = _titlesLiveData

    private var searchJob: Job? = null

    /** A new query drops the answer to the one before; a blank query finds nothing. */
    fun search(query: String) {
        // Cancelling happens before the blank check too. A blank query therefore also stops a
        // search still running, and that search's late reply cannot overwrite the empty list.
        searchJob?.cancel()
        if (query.isBlank()) {
            _titlesLiveData.value = emptyList()
            return
        }
        searchJob = viewModelScope.launch {
            val result = moviesApi.searchTitles(query)
            // Only the search that finishes without being cancelled sets the list, so results
            // always match the latest non-blank query.
            _titlesLiveData.value =
                if (result is Resource.Success) favoriteMovies.markFavorites(result.data) else emptyList()
        }
    }

    fun onFavoriteClick(title: Title) = favoriteMovies.toggle(title)
}
