// Stand-in for com.avirise.movies.utils.Resource of the movies API client (not served here): the
// state of an answer of the movies service.
package com.avirise.movies.utils

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val message: String) : Resource<Nothing>()
}
