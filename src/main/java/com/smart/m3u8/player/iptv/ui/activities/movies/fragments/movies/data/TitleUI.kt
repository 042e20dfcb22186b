/*
 * A title item type made of a Data wrapper around one Titles.Title plus two payload-free objects,
 * Loader and NativeAd.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data

import com.avirise.movies.api.data.titles.Titles

sealed class TitleUI {
    data class Data(val data : Titles.Title) : TitleUI()

    object Loader : TitleUI()

    object NativeAd : TitleUI()
}
