package com.smart.m3u8.player.iptv.util

import android.content.Context
import com.smart.m3u8.player.iptv.App
import javax.inject.Inject

/** How the channel lists show the channels. */
class AppDataUtils @Inject constructor() {
    /** Free users get a native ad slot among the channels. */
    fun showAds(): Boolean = !App.isPremiumUser()

    /** Screens 600 dp wide and more show the channels as tiles. */
    fun isGrid(context: Context): Boolean = context.resources.configuration.screenWidthDp >= 600
}
