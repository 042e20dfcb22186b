/*
 * Shows the reminder choices for one event, or the premium offer when a free user already holds a
 * reminder for another event. On show, the dao is read for the event's current reminder and for
 * all stored reminders. A pick from the list does one of three things: it clears the reminder when
 * the position is null, refuses a time already past, or stores the pick and schedules it through
 * EventReminders. Each path then closes the dialog.
 */
package com.smart.m3u8.player.iptv.ui.sport.dialogs

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.DialogExceededNotificationBinding
import com.smart.m3u8.player.iptv.ui.sport.adapters.NotificationTimeAdapter
import com.smart.m3u8.player.iptv.ui.sport.events_data.DataItem
import com.smart.m3u8.player.iptv.ui.sport.reminders.EventReminders
import iptvapp.database.sport.db.EventNotification

/**
 * Sets, moves or clears the reminder of [event]: how long before its start. A free user holds one
 * reminder at a time; asking for a second shows the premium offer, whose button calls [onPremium].
 * [onResult] gets whether the event has a reminder after the user's pick.
 */
class SelectNotificationDialog(
    private val activity: Activity,
    private val event: DataItem,
    private val onPremium: () -> Unit,
    private val onResult: (Boolean) -> Unit,
) {
    private val dao = App.instance().create().eventsNotificationsDao()

    fun show() {
        val reminder = dao.get(event.id)
        // The limit counts only other events' reminders, so a free user can still move or clear
        // the one they have.
        if (reminder == null && !App.isPremiumUser() && dao.getAll().isNotEmpty()) {
            showExceeded()
            return
        }
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.remind_me)
            .setView(recycler)
            .setNegativeButton(R.string.close, null)
            .create()
        recycler.adapter = NotificationTimeAdapter(reminder, event, activity) { before, position ->
            val at = event.startAtMillis - before
            when {
                // A null position means the user cleared the reminder, so both the schedule and
                // the stored row go.
                position == null -> {
                    EventReminders.cancel(activity, event.id)
                    dao.delete(event.id)
                    onResult(false)
                }
                // A time already passed is refused with a toast and nothing is stored; the dialog
                // still closes.
                at <= System.currentTimeMillis() ->
                    Toast.makeText(activity, R.string.reminder_time_passed, Toast.LENGTH_SHORT).show()
                else -> {
                    dao.insert(EventNotification(event.id, event.sportId, event.leagueId, position))
                    EventReminders.schedule(activity, event, at)
                    onResult(true)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showExceeded() {
        val binding = DialogExceededNotificationBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.buyBtn.setOnClickListener {
            dialog.dismiss()
            onPremium()
        }
        dialog.show()
    }
}
