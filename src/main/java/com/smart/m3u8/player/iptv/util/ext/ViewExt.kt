package com.smart.m3u8.player.iptv.util.ext

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import kotlin.math.roundToInt

/** Taps closer together than this count as one. */
private const val CLICK_PROTECT_MS = 1000L

/** The time of the last tap taken by any view set with [setOnClickListenerGlobalWithProtect]. */
private var lastGlobalClick = 0L

/** Sets [onClick] on this view, ignoring its further taps within a second of the one taken. */
fun View.setOnClickListenerWithProtect(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < CLICK_PROTECT_MS) return@setOnClickListener
        lastClick = now
        onClick(view)
    }
}

/**
 * Sets [onClick] on this view; a tap taken on any view set this way ignores taps on all of them
 * for a second, so two screens can't be opened at once.
 */
fun View.setOnClickListenerGlobalWithProtect(onClick: (View) -> Unit) {
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastGlobalClick != 0L && now - lastGlobalClick < CLICK_PROTECT_MS) return@setOnClickListener
        lastGlobalClick = now
        onClick(view)
    }
}

/** [dp] density-independent pixels in the pixels of this device's screen. */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
