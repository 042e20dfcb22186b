// Stand-in for the movies API client com.avirise.movies (the maker's service and its client
// library, neither served here): it answers from the catalogue the app ships in
// assets/movies/catalogue.json, and sorts, filters by genre, pages and searches it as the service
// does. Each answer holds fresh title objects, as a network answer would.
package com.avirise.movies.api

import android.content.Context
import com.avirise.movies.api.data.genres.Genre
import com.avirise.movies.api.data.titles.Sort
import com.avirise.movies.api.data.titles.Titles
import com.avirise.movies.api.data.titles.Titles.Title
import com.avirise.movies.utils.Resource
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoviesApi(context: Context) {

    private val assets = context.applicationContext.assets

    private val catalogue: Catalogue by lazy {
        assets.open(CATALOGUE_FILE).reader().use { Gson().fromJson(it, Catalogue::class.java) }
    }

    suspend fun getGenres(): Resource<List<Genre>> = answer { catalogue.genres }

    /** Page [page] (from 1) of the titles of the genre [genreId] (all when null) in [sort] order. */
    suspend fun getTitles(page: Int, sort: Sort, genreId: Int?): Resource<Titles> = answer {
        val titles = catalogue.titles
            .filter { title -> genreId == null || title.genres.any { it.id == genreId } }
            .sortedWith(comparator(sort))
        Titles(
            titles = titles.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { it.copy() },
            page = page,
            totalPages = (titles.size + PAGE_SIZE - 1) / PAGE_SIZE
        )
    }

    /** The titles whose name holds every word of [query], any case, best rated first. */
    suspend fun searchTitles(query: String): Resource<List<Title>> = answer {
        val words = query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        catalogue.titles
            .filter { title ->
                val name = title.description?.titleName.orEmpty()
                words.isNotEmpty() && words.all { name.contains(it, ignoreCase = true) }
            }
            .sortedWith(comparator(Sort.RATING_DESCENDING))
            .map { it.copy() }
    }

    suspend fun getTitle(id: Int): Resource<Title> = answer {
        catalogue.titles.firstOrNull { it.id == id }?.copy() ?: error("No title $id")
    }

    private suspend fun <T> answer(block: () -> T): Resource<T> = withContext(Dispatchers.IO) {
        try {
            Resource.Success(block())
        } catch (e: Exception) {
            Resource.Error(e.message ?: e.toString())
        }
    }

    /** Ties keep a fixed order, by name. */
    private fun comparator(sort: Sort): Comparator<Title> {
        val order: Comparator<Title> = when (sort) {
            Sort.RATING_ASCENDING -> compareBy { it.rating ?: 0.0 }
            Sort.RATING_DESCENDING -> compareByDescending { it.rating ?: 0.0 }
            Sort.YEAR_NEWEST -> compareByDescending { it.year }
            Sort.YEAR_OLDEST -> compareBy { it.year }
        }
        return order.thenBy { it.description?.titleName }
    }

    private class Catalogue(val genres: List<Genre>, val titles: List<Title>)

    private companion object {
        const val CATALOGUE_FILE = "movies/catalogue.json"
        const val PAGE_SIZE = 10
    }
}
