package com.smart.m3u8.player.iptv.ui.activities.movies.common

/**
 * How the movies toolbar shows: not at all, above the screen, or over the top of a title's
 * details.
 */
enum class ToolbarState {
    HIDDEN,
    DEFAULT,
    MOVIE_DETAILS
}
