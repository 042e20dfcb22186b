/*
 * Publishes four launcher shortcuts, for playlists, channels, favorites and recordings, as the
 * app's dynamic shortcut list. Each shortcut carries two intents: MainActivity started with a
 * cleared task, then HomeActivity with an action string that names the section. The launcher
 * starts the last intent and stacks the earlier one beneath it. The localized label serves as the
 * shortcut's text and also as its ID.
 */
package com.smart.m3u8.player.iptv.util.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi

import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity

class ShortcutsManager(private val context: Context) {

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun createShortCuts() {
        // This runtime check backs up the annotation, so a call on a device below API 25 returns
        // without touching ShortcutManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        val nameShortAddPlayList: String = context.getString(R.string.playlists)
        val shortAddPlayList: ShortcutInfo =
            createShortCut(R.drawable.ic_playlists, nameShortAddPlayList, "iptv_intent_short_cut_add_play_list")

        val nameShortWatchTv: String = context.getString(R.string.channels)
        val shortWatchTv = createShortCut(R.drawable.ic_channels, nameShortWatchTv, "iptv_intent_short_cut_watch_tv")

        val nameShortFavouriteTv: String = context.getString(R.string.favorites)
        val shortFavoriteTv =
            createShortCut(R.drawable.ic_component_4, nameShortFavouriteTv, "iptv_intent_short_cut_favorite_tv")
        val nameShortRecordingTv: String = context.getString(R.string.recordings)
        val shortRecordingTv =
            createShortCut(R.drawable.ic_recordings, nameShortRecordingTv, "iptv_intent_short_cut_recording_tv")

        // Assigning the list replaces all dynamic shortcuts published before, so repeated calls
        // leave exactly these four.
        shortcutManager.dynamicShortcuts = listOf(shortAddPlayList, shortWatchTv, shortFavoriteTv, shortRecordingTv)
    }

    /**
     * The intent array orders MainActivity first and HomeActivity last, so opening a shortcut
     * shows HomeActivity with MainActivity under it in the back stack. The section travels only as
     * the action string, for example iptv_intent_short_cut_watch_tv.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createShortCut(
        @DrawableRes iconShortCut: Int,
        nameShort: String,
        intentName: String
    ): ShortcutInfo {
        // The label doubles as the shortcut ID, so the four label strings must differ, or
        // shortcuts that share an ID collide in the published list.
        return ShortcutInfo.Builder(context, nameShort)
            .setShortLabel(nameShort)
            .setLongLabel(nameShort)
            .setIcon(Icon.createWithResource(context, iconShortCut))
            .setIntents(
                arrayOf(
                    Intent(
                        Intent.ACTION_MAIN,
                        Uri.EMPTY,
                        context,
                        MainActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    Intent(context, HomeActivity::class.java).setAction(intentName)
                )
            )
            .build()
    }
}
