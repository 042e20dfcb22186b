// Stand-in for com.avirise.movies.api.data.titles.Sort of the movies API client (not served here):
// the orders the movies service lists titles in.
package com.avirise.movies.api.data.titles

enum class Sort {
    RATING_ASCENDING,
    RATING_DESCENDING,
    YEAR_NEWEST,
    YEAR_OLDEST
}
