package com.smart.m3u8.player.iptv.ui.activities.movies.common

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.avirise.movies.api.data.titles.Titles.Title
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The titles the user keeps as favourites, newest first, saved in the app's preferences. Changed
 * on the main thread only.
 */
class FavoriteMovies(private val sharedPreferences: SharedPreferences) {

    private val gson = Gson()

    private val _favoritesLiveData = MutableLiveData(read())
    val favoritesLiveData: LiveData<List<Title>> = _favoritesLiveData

    private val favorites: List<Title> get() = _favoritesLiveData.value.orEmpty()

    /** Sets each title's isFavorite from the kept titles. */
    fun markFavorites(titles: List<Title>): List<Title> = titles.onEach { title ->
        title.isFavorite = favorites.any { it.id == title.id }
    }

    /** Keeps the title, or lets it go when it is kept already; its isFavorite follows. */
    fun toggle(title: Title) {
        title.isFavorite = favorites.none { it.id == title.id }
        val updated = if (title.isFavorite) {
            listOf(title.copy()) + favorites
        } else {
            favorites.filter { it.id != title.id }
        }
        sharedPreferences.edit().putString(KEY_FAVORITE_MOVIES, gson.toJson(updated)).apply()
        _favoritesLiveData.value = updated
    }

    private fun read(): List<Title> =
        sharedPreferences.getString(KEY_FAVORITE_MOVIES, null)
            ?.let { gson.fromJson<List<Title>>(it, object : TypeToken<List<Title>>() {}.type) }
            .orEmpty()

    private companion object {
        const val KEY_FAVORITE_MOVIES = "favorite_movies"
    }
}
