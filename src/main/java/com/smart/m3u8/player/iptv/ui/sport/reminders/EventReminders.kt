/*
 * Sets and cancels one alarm per event. Both paths build the PendingIntent through pendingIntent,
 * keyed by event id, and the extras set here are what EventReminderReceiver reads.
 */
package com.smart.m3u8.player.iptv.ui.sport.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.smart.m3u8.player.iptv.ui.sport.events_data.DataItem

/** The alarms of the sport event reminders, one per event: [EventReminderReceiver] takes each when it is due. */
object EventReminders {
    const val EXTRA_EVENT_ID = "event_id"
    const val EXTRA_EVENT_NAME = "event_name"
    const val EXTRA_EVENT_START = "event_start"

    /** Sets, or moves, the alarm of [event] to [at] (epoch milliseconds). */
    fun schedule(context: Context, event: DataItem, at: Long) {
        val intent = Intent(context, EventReminderReceiver::class.java)
            .putExtra(EXTRA_EVENT_ID, event.id)
            .putExtra(EXTRA_EVENT_NAME, event.name)
            .putExtra(EXTRA_EVENT_START, "${event.startAtTime}, ${event.startAtDate}")
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent(context, event.id, intent))
    }

    /**
     * A bare intent is enough because matching ignores extras, so the same receiver and event id
     * find the alarm that schedule set.
     */
    fun cancel(context: Context, eventId: Int) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .cancel(pendingIntent(context, eventId, Intent(context, EventReminderReceiver::class.java)))
    }

    /**
     * Per-event request codes keep alarms apart, and UPDATE_CURRENT makes rescheduling replace the
     * extras rather than add an alarm.
     */
    private fun pendingIntent(context: Context, eventId: Int, intent: Intent) = PendingIntent.getBroadcast(
        context, eventId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
