/*
 * Handles the alarms that EventReminders sets. The event id keys the stored reminder in the events
 * DAO, which is read and then deleted. Then the badge count in Prefs grows, and the notification
 * opens SportActivity with that reminder. The same id is also the request code and the
 * notification id, which keeps events apart.
 */
package com.smart.m3u8.player.iptv.ui.sport.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.badges.badge_feature.Prefs
import com.smart.m3u8.player.iptv.ui.activities.SportActivity

/**
 * Takes a due reminder alarm: posts the notification that opens SportActivity on the event, counts
 * it for the badge and drops the reminder, which is spent. A reminder deleted since is not posted.
 */
class EventReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val eventId = intent.getIntExtra(EventReminders.EXTRA_EVENT_ID, 0)
        val dao = App.instance().create().eventsNotificationsDao()
        // Returns before any side effect, so a cancelled reminder changes no badge count.
        val reminder = dao.get(eventId) ?: return
        // The row is deleted first, so a repeated delivery of this alarm finds no row and posts
        // nothing.
        dao.delete(eventId)

        val prefs = Prefs(context)
        // The count is stored before setNumber reads it back: a stored 2 becomes 3, and the
        // notification shows 3.
        prefs.currentAvailableEvents += 1

        val open = Intent(context, SportActivity::class.java)
            .putExtra("event_from_noti", reminder)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A shared request code would let UPDATE_CURRENT overwrite an earlier notification's
        // reminder extra.
        val contentIntent = PendingIntent.getActivity(
            context, eventId, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.event_reminders), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // The title and time come from the alarm's extras, as they were when the alarm was
        // scheduled.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(intent.getStringExtra(EventReminders.EXTRA_EVENT_NAME))
            .setContentText(context.getString(R.string.event_starts_at, intent.getStringExtra(EventReminders.EXTRA_EVENT_START)))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setNumber(prefs.currentAvailableEvents)
            .build()
        // The same tag and id replace an earlier notification of this event.
        manager.notify(NOTIFICATION_TAG, eventId, notification)
    }

    companion object {
        private const val CHANNEL_ID = "sport_events"

        /** The tag of the reminder notifications. */
        const val NOTIFICATION_TAG = "sport_event"
    }
}
