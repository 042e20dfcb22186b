/*
 * Shows a RecyclerView list that mixes event rows with ad placeholder rows; a LeagueCategory whose
 * title is TITLE_NATIVE_AD selects the ad layout, and every other entry uses the event layout.
 * putNewItems appends entries and clearItems empties the list, and each triggers a full redraw. At
 * construction a job on localScope reads premium status and the stored event notifications to set
 * notificationAllowed, then redraws on the main thread, so bell buttons can first appear dimmed.
 * Taps on a bell go to onClick with the item and its position, and notificationStatus writes
 * hasNotification back and rebinds that one row.
 */
package com.smart.m3u8.player.iptv.ui.sport.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemEventBinding
import com.smart.m3u8.player.iptv.databinding.ItemNativeAdBinding
import com.smart.m3u8.player.iptv.ui.sport.data.LeagueCategory
import com.smart.m3u8.player.iptv.ui.sport.events_data.DataItem
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventAdapter(
    private val localScope: CoroutineScope,
    private val activity: Activity,
    private val onClick: (DataItem,Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds DataItem events and LeagueCategory ad markers in display order; this class only
     * appends to it or clears it.
     */
    private val list = mutableListOf<Any>()
    /**
     * A scope separate from localScope, on the main dispatcher, used only to set up ad holders.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    companion object {
        const val TYPE_EVENT = 0
        const val TYPE_AD = 1
        const val TITLE_NATIVE_AD = "NATIVE_AD"
    }

    /**
     * Stays false until the init job finishes; onBindViewHolder reads it to choose the bell
     * opacity.
     */
    private var notificationAllowed = false
    fun putNewItems(newItemsList: List<Any>) {
        // Adds to the current entries rather than replacing them, so loading a fresh set needs
        // clearItems first.
        list.addAll(newItemsList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }

    init {
        localScope.launch(Dispatchers.IO) {
            val isPremiumUser = App.isPremiumUser()
            val notificationsList =
                App.instance().create().eventsNotificationsDao().getAll()
            // A premium user, or any user with no stored notification, gets true; a free user with
            // one saved notification gets false.
            notificationAllowed = isPremiumUser || notificationsList.isEmpty()
            // Adapter notifications have to run on the main thread, so the work switches back from
            // IO before the redraw.
            withContext(Dispatchers.Main) {
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) {
            val binding = ItemNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NativeADViewHolder(binding)
        } else {
            val binding = ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EventViewHolder(binding)
        }
    }

    /**
     * pos must be a valid index into list; a non-DataItem entry is left unchanged but its row is
     * still rebound.
     */
    fun notificationStatus(pos: Int,added :Boolean) {
        with(list[pos]) {
            if (this is DataItem) {
                hasNotification = added
            }
        }
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound for ad rows because their content is set once, when the holder is
        // created.
        val item = if (getItemViewType(position) == TYPE_AD) {
            return
        } else list[position]

        // A holder of any other type falls through here without being touched.
        if (holder !is EventViewHolder) return
        val binding = holder.binding
        if (item is DataItem) {
            binding.time.text = item.startAtTime
            binding.date.text = item.startAtDate
            binding.eventTitle.text = item.name

            try {
                binding.leagueName.text = item.league?.name
            } catch (e: Exception) {
                binding.leagueName.text = "Unknown League"
            }
            binding.notifyBtn.setOnClickListenerGlobalWithProtect {
                // The position captured at bind time is the same index that notificationStatus
                // takes.
                onClick(item,position)
            }

            // The bell is fully opaque when notifications are allowed or when this event already
            // has one; otherwise it is drawn at 0.5.
            binding.notifyBtn.alpha = if(notificationAllowed || item.hasNotification) 1.0f else 0.5f
            binding.notifyBtn.setImageResource(if (item.hasNotification) R.drawable.ic_notifications_filled else  R.drawable.ic_notification)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only an exact title match marks an ad row, so any other LeagueCategory entry is laid out
        // as an event.
        return if (list[position] is LeagueCategory && ((list[position]) as LeagueCategory).title == TITLE_NATIVE_AD) {
            TYPE_AD  //native ad
        } else {
            TYPE_EVENT
        }
    }

    inner class EventViewHolder(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root)

    inner class NativeADViewHolder(val binding: ItemNativeAdBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // setKey is launched on the main-scope coroutine rather than called inline in the
            // constructor.
            coroutineScope.launch {
                binding.nativeHolder.setKey(KeyAd.NATIVE)
            }
        }
    }
}
