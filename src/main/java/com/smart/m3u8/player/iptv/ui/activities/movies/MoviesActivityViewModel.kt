package com.smart.m3u8.player.iptv.ui.activities.movies

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.movies.common.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The movies screen's frame: each destination tells it how the toolbar and bottom bar look. */
@HiltViewModel
class MoviesActivityViewModel @Inject constructor() : ViewModel() {

    /** Set by the shown movies list; the movies tab calls it when it is selected. */
    var onMoviesBottomNavigationItemClicked: (() -> Unit)? = null

    private val _bottomNavigationViewVisibilityLiveData = MutableLiveData(true)
    val bottomNavigationViewVisibilityLiveData: LiveData<Boolean> = _bottomNavigationViewVisibilityLiveData

    private val _titleTextLiveData = MutableLiveData(R.string.movie_ratings)
    val titleTextLiveData: LiveData<Int> = _titleTextLiveData

    private val _titleColorLiveData = MutableLiveData(R.color.movies_title)
    val titleColorLiveData: LiveData<Int> = _titleColorLiveData

    private val _toolbarStateLiveData = MutableLiveData(ToolbarState.DEFAULT)
    val toolbarStateLiveData: LiveData<ToolbarState> = _toolbarStateLiveData

    fun showDestination(
        @StringRes title: Int,
        @ColorRes titleColor: Int,
        toolbarState: ToolbarState,
        isBottomNavigationVisible: Boolean
    ) {
        _titleTextLiveData.value = title
        _titleColorLiveData.value = titleColor
        _toolbarStateLiveData.value = toolbarState
        // Set only on a change: each value runs the bar's slide.
        if (_bottomNavigationViewVisibilityLiveData.value != isBottomNavigationVisible) {
            _bottomNavigationViewVisibilityLiveData.value = isBottomNavigationVisible
        }
    }

    /** Back to the first look, with no movies list callback. */
    fun clearStates() {
        onMoviesBottomNavigationItemClicked = null
        showDestination(R.string.movie_ratings, R.color.movies_title, ToolbarState.DEFAULT, true)
    }
}
