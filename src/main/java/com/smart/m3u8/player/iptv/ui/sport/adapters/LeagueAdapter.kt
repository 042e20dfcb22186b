/*
 * Shows leagues and league categories as tappable rows, with a single ad placeholder row after the
 * first entry. putNewItems appends the new entries, removes every existing ad marker and inserts a
 * fresh marker at index 1, then redraws the whole list. getItemViewType recognises the marker by
 * its title and picks the ad layout for it. onBindViewHolder fills the other rows and passes the
 * tapped entry's id to onClick.
 */
package com.smart.m3u8.player.iptv.ui.sport.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ItemLeagueBinding
import com.smart.m3u8.player.iptv.databinding.ItemNativeAdLeaguesBinding
import com.smart.m3u8.player.iptv.ui.sport.data.LeagueCategory
import com.smart.m3u8.player.iptv.ui.sport.events_data.League
import com.smart.m3u8.player.iptv.util.ext.setOnClickListenerGlobalWithProtect

class LeagueAdapter(
    private val activity: Activity,
    private val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<Any>()
    companion object {
        const val TYPE_LEAGUE = 0
        const val TYPE_AD = 1
        const val TITLE_NATIVE_AD = "NATIVE_AD"
    }

    fun putNewItems(newItemsList: List<Any>) {
        list.addAll(newItemsList)
        // Removes markers left by earlier calls, so repeated loads still end with a single ad row.
        val filteredList = list.filterNot { it is LeagueCategory && it.title == TITLE_NATIVE_AD }
            .toMutableList()
        list.clear()
        list.addAll(filteredList)
        // insert the native ad right after the first item
        val withAdsList = list.mapIndexed { index, item ->
            mutableListOf(item).apply {
                if (index == 0 ) {
                    // The id -1 only fills the field; ad rows are never bound, so this id never
                    // reaches onClick.
                    add(LeagueCategory(id = -1, title = TITLE_NATIVE_AD))
                }
            }
        }.flatten()

        list.clear()
        list.addAll(withAdsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) {
            val binding = ItemNativeAdLeaguesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NativeADViewHolder(binding)
        } else {
            val binding = ItemLeagueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LeagueViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = if (getItemViewType(position) == TYPE_AD) {
            // Ad rows return early because their holder sets its own content in init.
            return
        } else list[position]

        if (holder !is LeagueViewHolder) return
        val binding = holder.binding
        if (item is League) {
            binding.title.text = item.name
            binding.root.setOnClickListenerGlobalWithProtect { onClick(item.id) }
        } else if (item is LeagueCategory){
            // Only the literal "All Events" is swapped for the localized string; any other title
            // is shown as it is.
            binding.title.text = item.title.replace("All Events",binding.root.context.getString(R.string.all_events))
            // Category rows use the plain click listener, while League rows use
            // setOnClickListenerGlobalWithProtect.
            binding.root.setOnClickListener { onClick(item.id) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // An exact title match is needed, so any other LeagueCategory is laid out as a league row.
        return if (list[position] is LeagueCategory && ((list[position]) as LeagueCategory).title == TITLE_NATIVE_AD) {
            TYPE_AD  //native ad
        } else {
            TYPE_LEAGUE
        }
    }

    inner class LeagueViewHolder(val binding: ItemLeagueBinding) : RecyclerView.ViewHolder(binding.root)

    inner class NativeADViewHolder(val binding: ItemNativeAdLeaguesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // In this adapter setKey is called directly in the holder's constructor instead of
            // being launched on a coroutine.
            binding.nativeHolder.setKey(KeyAd.NATIVE)
        }
    }
}
