/*
 * Keeps the paged title grid and the genre list for the movies screen. Construction starts two
 * loads: the genres once, and the first page of titles. loadNextPage appends each fetched page to
 * titlesLiveData, with favourites marked, and tracks nextPage and totalPages from the reply.
 * changeSort and pickGenre change the query and then go through reload. reload cancels the running
 * fetch, resets paging and empties the list before asking for page one again. isLoadingLiveData is
 * true while a page fetch runs.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avirise.movies.api.MoviesApi
import com.avirise.movies.api.data.genres.Genre
import com.avirise.movies.api.data.titles.Sort
import com.avirise.movies.api.data.titles.Titles.Title
import com.avirise.movies.utils.Resource
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.ui.activities.movies.common.FavoriteMovies
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data.TitleUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The titles in the chosen order and genre, a page at a time, and the genres to choose from. */
@HiltViewModel
class MoviesViewModel @Inject constructor(
    private val moviesApi: MoviesApi,
    private val favoriteMovies: FavoriteMovies
) : ViewModel() {

    /**
     * Starts as Loading, so the genre chips can show a loading state until the single getGenres
     * call in init answers.
     */
    private val _genresLiveData = MutableLiveData<Resource<List<Genre>>>(Resource.Loading)
    val genresLiveData: LiveData<Resource<List<Genre>>> = _genresLiveData

    /** Every page loaded so far, a native ad slot after each page for users who don't pay. */
    private val _titlesLiveData = MutableLiveData<List<TitleUI>>(emptyList())
    val titlesLiveData: LiveData<List<TitleUI>> = _titlesLiveData

    private val _isLoadingLiveData = MutableLiveData(false)
    val isLoadingLiveData: LiveData<Boolean> = _isLoadingLiveData

    val favoritesLiveData: LiveData<List<Title>> = favoriteMovies.favoritesLiveData

    var sort = Sort.RATING_DESCENDING
        private set

    var genreId: Int? = null
        private set

    private var nextPage = 1
    private var totalPages = 1
    private var loadJob: Job? = null

    init {
        viewModelScope.launch { _genresLiveData.value = moviesApi.getGenres() }
        loadNextPage()
    }

    /** Does nothing while a page loads or when the last page is in. */
    fun loadNextPage() {
        // The active-job check keeps two fetches of the same page from overlapping. The page check
        // stops after the last page: after page 3 of 3, nextPage is 4, which is more than
        // totalPages, so nothing is fetched. Both start at 1, so the first call always passes.
        if (loadJob?.isActive == true || nextPage > totalPages) return
        _isLoadingLiveData.value = true
        loadJob = viewModelScope.launch {
            val result = moviesApi.getTitles(nextPage, sort, genreId)
            if (result is Resource.Success) {
                totalPages = result.data.totalPages
                // The next page is taken from the page number the reply reports, not from a local
                // counter.
                nextPage = result.data.page + 1
                val titles = favoriteMovies.markFavorites(result.data.titles).map { TitleUI.Data(it) }
                val ad = if (titles.isNotEmpty() && !App.isPremiumUser()) listOf(TitleUI.NativeAd) else emptyList()
                // The new page is appended to what is already shown, so scrolling grows one list
                // instead of replacing it.
                _titlesLiveData.value = _titlesLiveData.value.orEmpty() + titles + ad
            }
            // Also cleared when the fetch fails. A failed page leaves nextPage unchanged, so the
            // next call asks for that page again.
            _isLoadingLiveData.value = false
        }
    }

    fun changeSort(sort: Sort) {
        this.sort = sort
        reload()
    }

    /** Picking the picked genre again drops the filter. */
    fun pickGenre(genre: Genre) {
        genreId = if (genre.id == genreId) null else genre.id
        reload()
    }

    fun onFavoriteClick(title: Title) = favoriteMovies.toggle(title)

    private fun reload() {
        // Cancelling first stops a page fetched for the old sort or genre from being appended to
        // the new list. Resetting totalPages to 1 lets the guard in loadNextPage accept page 1
        // again.
        loadJob?.cancel()
        nextPage = 1
        totalPages = 1
        _titlesLiveData.value = emptyList()
        loadNextPage()
    }
}
