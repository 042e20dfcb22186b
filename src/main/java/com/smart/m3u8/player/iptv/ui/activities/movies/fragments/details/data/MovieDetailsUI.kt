package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.data

import com.avirise.movies.api.data.genres.Genre
import com.avirise.movies.api.data.titles.Titles

/** The rows of a title's details, in the order they show. */
sealed class MovieDetailsUI {
    data class Header(val title: Titles.Title) : MovieDetailsUI()

    data class Title(val title: Titles.Title) : MovieDetailsUI()

    data class Description(val description: String) : MovieDetailsUI()

    data class Genres(val genres: List<Genre>) : MovieDetailsUI()

    object NativeAd : MovieDetailsUI()
}
