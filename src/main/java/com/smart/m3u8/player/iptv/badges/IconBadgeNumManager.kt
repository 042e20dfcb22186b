package com.smart.m3u8.player.iptv.badges

import android.app.NotificationManager
import android.content.Context
import com.smart.m3u8.player.iptv.ui.sport.reminders.EventReminderReceiver

/** The launcher badge of the app, which Android draws from the reminder notifications still posted. */
class IconBadgeNumManager {

    /** Takes the sport event reminders out of the shade, and with them the badge. */
    fun cancelNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.activeNotifications
            .filter { it.tag == EventReminderReceiver.NOTIFICATION_TAG }
            .forEach { manager.cancel(it.tag, it.id) }
    }
}
