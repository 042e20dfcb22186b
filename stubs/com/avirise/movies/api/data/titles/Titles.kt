// Stand-in for com.avirise.movies.api.data.titles.Titles of the movies API client (not served
// here): one page of titles of the movies service, with the title as the service describes it.
package com.avirise.movies.api.data.titles

import com.avirise.movies.api.data.genres.Genre

data class Titles(
    val titles: List<Title>,
    val page: Int,
    val totalPages: Int
) {
    data class Title(
        val id: Int,
        /** The poster's URL. */
        val imageInfo: String?,
        val description: Description?,
        val rating: Double?,
        val year: Int,
        val genres: List<Genre>,
        val youtubeTrailerId: String?,
        /** Not the service's: the app marks the titles it keeps as favourites. */
        var isFavorite: Boolean = false
    )

    data class Description(
        val titleName: String?,
        val description: String?
    )
}
