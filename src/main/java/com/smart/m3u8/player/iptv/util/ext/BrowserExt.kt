package com.smart.m3u8.player.iptv.util.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [link] in the browser; with no app to open it, nothing happens. */
fun Context.openBrowserLink(link: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: ActivityNotFoundException) {
    }
}
