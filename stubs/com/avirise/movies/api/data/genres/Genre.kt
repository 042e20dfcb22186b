// Stand-in for com.avirise.movies.api.data.genres.Genre of the movies API client (not served
// here): a genre of the movies catalogue.
package com.avirise.movies.api.data.genres

data class Genre(
    val id: Int,
    val name: String
)
