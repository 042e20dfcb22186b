package com.smart.m3u8.player.iptv.tools

import android.content.Context
import androidx.core.content.edit

/** The feedback screen's stored state: when the last feedback was sent. */
class PrefUtils(context: Context) {
    private val preferences = context.getSharedPreferences("feedback", Context.MODE_PRIVATE)

    /** Milliseconds since the epoch; 0 while no feedback was ever sent. */
    fun getTimeLastFeedback(): Long = preferences.getLong(KEY_TIME_LAST_FEEDBACK, 0L)

    fun setTimeLastFeedback(time: Long) = preferences.edit { putLong(KEY_TIME_LAST_FEEDBACK, time) }

    private companion object {
        const val KEY_TIME_LAST_FEEDBACK = "time_last_feedback"
    }
}
