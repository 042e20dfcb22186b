/*
 * Fixed set of entries for the info screen's button list, each pairing a drawable with a string
 * resource.
 */
package com.smart.m3u8.player.iptv.ui.activities.info.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.smart.m3u8.player.iptv.R

/**
 * Sealed with object subclasses, so each entry is a single instance and a when over InfoButton can
 * cover every case without an else.
 */
sealed class InfoButton(
    @DrawableRes val icon: Int,
    @StringRes val text: Int
) {
    object AddPlaylistByLink : InfoButton(R.drawable.ic_link_32, R.string.add_playlist_by_link)
    object AddPlaylistByStorage : InfoButton(R.drawable.ic_link_phone_32, R.string.add_playlist_from_storage)
    object FindPlaylistOnline : InfoButton(R.drawable.ic_search_32, R.string.find_playlist_online)
}
