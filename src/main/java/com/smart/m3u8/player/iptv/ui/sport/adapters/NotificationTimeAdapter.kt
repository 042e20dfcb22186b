/*
 * Shows a fixed list of eight reminder offsets, from five minutes to one week before an event, as
 * single-choice cards and reports taps to the caller. Labels and millisecond offsets sit in two
 * parallel lists filled in init, so index i of one matches index i of the other. Binding first
 * restores a saved choice from eventNotification, whose time field is compared with a list index.
 * After that, the selected index in oldPosition decides which card looks checked. A tap either
 * clears the current choice, passing null as the position, or moves it and rebinds the old and new
 * rows.
 */
package com.smart.m3u8.player.iptv.ui.sport.adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemNotificationTimeBinding
import com.smart.m3u8.player.iptv.ui.sport.DateTimeUtils
import com.smart.m3u8.player.iptv.ui.sport.events_data.DataItem
import iptvapp.database.sport.db.EventNotification

/**
 * onClick receives the offset in milliseconds and the chosen index, or null as the index when the
 * checked row was tapped again to clear it.
 */
class NotificationTimeAdapter(
    private val eventNotification: EventNotification?,
    private val event: DataItem,
    private val activity: Activity,
    private val onClick: (millisBefore: Long, position: Int?) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    private val list = mutableListOf<String>()
    private val listMillis = mutableListOf<Long>()

    init {
        list.add(activity.getString(R.string.fiv_mins_before))
        list.add(activity.getString(R.string.m_15_before))
        list.add(activity.getString(R.string.m_30_before))
        list.add(activity.getString(R.string.h_1_before))
        list.add(activity.getString(R.string.h_2_before))
        list.add(activity.getString(R.string.d_1_before))
        list.add(activity.getString(R.string.d_2_before))
        list.add(activity.getString(R.string.w_1_before))

        // The order here must match the label order above, since binding reads both lists with the
        // same position.
        listMillis.add(DateTimeUtils.minutes(5))
        listMillis.add(DateTimeUtils.minutes(15))
        listMillis.add(DateTimeUtils.minutes(30))
        listMillis.add(DateTimeUtils.hour(1))
        listMillis.add(DateTimeUtils.hour(2))
        listMillis.add(DateTimeUtils.day(1))
        listMillis.add(DateTimeUtils.day(2))
        listMillis.add(DateTimeUtils.day(7))
    }

    /**
     * firstLoad stays true until the saved choice is met during a bind or the user taps any row;
     * oldPosition is -1 while nothing is selected.
     */
    private var firstLoad = true
    private var oldPosition = -1

    inner class NotificationTimeViewHolder(val binding: ItemNotificationTimeBinding) :
        ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNotificationTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return NotificationTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is NotificationTimeViewHolder) {

            val item = list[position]
            val notificationTimeValue = listMillis[position]
            val binding = holder.binding
            // While firstLoad holds, only a row whose index equals the saved notification time is
            // checked, and the first such match switches binding over to oldPosition tracking.
            if (firstLoad) {
                if (eventNotification != null && eventNotification.time == position) {
                    firstLoad = false
                    oldPosition = position
                    showClickedCard(binding.fieldNotificationTime, binding.checkbox)
                } else {
                    showDefaultCard(binding.fieldNotificationTime, binding.checkbox)
                }
            } else {
                if (position != oldPosition) {
                    showDefaultCard(binding.fieldNotificationTime, binding.checkbox)
                } else {
                    showClickedCard(binding.fieldNotificationTime, binding.checkbox)
                }
            }

            // Dim the checkbox when this reminder time is already in the past
            if (event.startAtMillis - notificationTimeValue <= System.currentTimeMillis()) {
                binding.checkbox.alpha = 0.4f
            } else {
                binding.checkbox.alpha = 1f
            }

            binding.title.text = item

            binding.root.setOnClickListener {

                firstLoad = false
                // Tapping the checked row unchecks it in place without a rebind. Tapping another
                // row schedules rebinds of both rows, which run after this handler, so they are
                // drawn from the updated oldPosition.
                if (oldPosition == position) {
                    oldPosition = -1
                    showDefaultCard(binding.fieldNotificationTime, binding.checkbox)
                    onClick(notificationTimeValue, null)
                } else {
                    notifyItemChanged(oldPosition)
                    notifyItemChanged(position)
                    oldPosition = position
                    onClick(notificationTimeValue, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun showDefaultCard(field: CardView, checkBox: ImageView) {
        checkBox.setImageResource(R.drawable.ic_check_box_not_checked)
        field.setCardBackgroundColor(Color.TRANSPARENT)
        field.cardElevation = 0F
    }

    private fun showClickedCard(field: CardView, checkBox: ImageView) {
        checkBox.setImageResource(R.drawable.ic_checkbox)
        field.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.file_bg))
        field.cardElevation = 5F
    }
}
