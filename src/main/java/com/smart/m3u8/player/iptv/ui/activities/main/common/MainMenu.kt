/*
 * Builds the main screen's menu as an ordered list of MainMenu entries: one header button, body
 * buttons keyed by MainMenuItemId with drawable and string resource ids, and an optional native-ad
 * slot. The list is rebuilt on every read of menuItems, so the ad slot follows the premium check
 * at that moment.
 */
package com.smart.m3u8.player.iptv.ui.activities.main.common

import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R

sealed class MainMenu {
    /**
     * Differs from BodyButton only by isNewFeature, which defaults to false.
     */
    data class HeaderButton(
        val id: MainMenuItemId,
        val icon: Int,
        val title: Int,
        val isNewFeature: Boolean = false,
    ) : MainMenu()

    data class BodyButton(val id: MainMenuItemId, val icon: Int, val title: Int) : MainMenu()

    /**
     * Carries no data; it only marks where an ad goes in the list.
     */
    object NativeAd : MainMenu()

    enum class MainMenuItemId {
        PLAYLISTS,
        CHANNELS,
        MOVIES_RATING,
        SPORT_EVENTS,
        VIDEO_PLAYER,
        FAVORITES,
        RECORDINGS,
    }

    companion object {
        /**
         * The getter creates a new ArrayList on each access, so nothing is cached between reads.
         */
        val menuItems: List<MainMenu>
            get() {
                val menuItems = ArrayList<MainMenu>()
                val movieRatings = HeaderButton(MainMenuItemId.MOVIES_RATING, R.drawable.ic_movies_rating, R.string.movie_ratings, true)
                val playlists = BodyButton(MainMenuItemId.PLAYLISTS, R.drawable.ic_playlists, R.string.playlists)
                val sportEvents = BodyButton(MainMenuItemId.SPORT_EVENTS, R.drawable.ic_menu5, R.string.sport_events)
                val channels = BodyButton(MainMenuItemId.CHANNELS, R.drawable.ic_channels, R.string.channels)
                val videoPlayer = BodyButton(MainMenuItemId.VIDEO_PLAYER, R.drawable.ic_video_player, R.string.video_player)
                val favorites = BodyButton(MainMenuItemId.FAVORITES, R.drawable.ic_main_menu_favorites, R.string.favorites)
                val recordings = BodyButton(MainMenuItemId.RECORDINGS, R.drawable.ic_recordings, R.string.recordings)
                menuItems.add(movieRatings)
                menuItems.add(playlists)
                menuItems.add(sportEvents)
                // Non-premium users get NativeAd at index 3, for 8 entries; premium users get 7,
                // with channels at index 3.
                if (!App.isPremiumUser()) menuItems.add(NativeAd)
                menuItems.add(channels)
                menuItems.add(videoPlayer)
                menuItems.add(favorites)
                menuItems.add(recordings)
                return menuItems
            }
    }
}
