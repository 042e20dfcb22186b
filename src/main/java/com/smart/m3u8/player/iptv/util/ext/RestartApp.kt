package com.smart.m3u8.player.iptv.util.ext

import android.app.Activity
import android.content.Intent

/** Starts the app again from its launcher screen, in a new task, and closes this one. */
fun restartApp(activity: Activity) {
    activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.component?.let {
        activity.startActivity(Intent.makeRestartActivityTask(it))
    }
    activity.finishAffinity()
}
