package com.smart.m3u8.player.iptv.badges.badge_feature

import android.content.Context

/** The count of sport event reminders that went off since the user last opened the sport screen. */
class Prefs(context: Context) {
    private val preferences = context.getSharedPreferences("badge_prefs", Context.MODE_PRIVATE)

    var currentAvailableEvents: Int
        get() = preferences.getInt(KEY_AVAILABLE_EVENTS, 0)
        set(value) = preferences.edit().putInt(KEY_AVAILABLE_EVENTS, value).apply()

    private companion object {
        const val KEY_AVAILABLE_EVENTS = "current_available_events"
    }
}
