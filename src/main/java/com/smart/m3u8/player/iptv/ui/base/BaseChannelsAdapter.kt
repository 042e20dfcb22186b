/*
 * Binds ChannelItem lists to one of three row layouts, chosen by rows. In list mode with showAds,
 * it swaps every tenth row for a layout that also has an ad slot. ListAdapter diffs each submitted
 * list with Diff, matching channels by id. Every bind wires taps and favourite changes to the
 * OnChannelEventListener again, so a recycled view always reports the channel it now shows.
 */
package com.smart.m3u8.player.iptv.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.avirise.supremo.supremo.base.Supremo
import com.avirise.supremo.supremo.units.native_ad.NativeAdUnitView
import com.bumptech.glide.Glide
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ChannelItemGridLayoutBinding
import com.smart.m3u8.player.iptv.databinding.ChannelItemListLayoutBinding
import com.smart.m3u8.player.iptv.databinding.ChannelItemListLayoutWithAdBinding
import com.smart.m3u8.player.iptv.databinding.ChannelRvItemBinding
import iptvapp.database.ChannelItem

/**
 * The channel rows: [Rows.LIST] rows carry a favourite box, and with [showAds] every
 * [AD_STEP]th of them a native ad slot above; [Rows.GRID] tiles; [Rows.FAVORITES] rows whose star
 * clears the mark.
 */
class BaseChannelsAdapter(
    private val listener: OnChannelEventListener,
    private val rows: Rows,
    private val showAds: Boolean = false,
) : ListAdapter<ChannelItem, BaseChannelsAdapter.Holder>(Diff) {

    /**
     * Each ordinal doubles as the view type for its layout: LIST 0, GRID 1, FAVORITES 2.
     */
    enum class Rows { LIST, GRID, FAVORITES }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * With showAds in LIST mode, positions where position % 10 equals 9 get AD_ROW; for example 9,
     * 19 and 29 do, while 0 to 8 don't. Those ad rows still show a channel, because the ad layout
     * carries the channel views too. Every other row uses the rows ordinal.
     */
    override fun getItemViewType(position: Int): Int =
        if (rows == Rows.LIST && showAds && position % AD_STEP == AD_STEP - 1) AD_ROW else rows.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                AD_ROW -> ChannelItemListLayoutWithAdBinding.inflate(inflater, parent, false).also { row ->
                    // The slot stays hidden until an ad arrives.
                    row.cardView.isVisible = false
                    // The ad is requested once, when the holder is created rather than on each
                    // bind, so a recycled ad row keeps the slot it already has.
                    Supremo.showNative(row.root.findViewById<NativeAdUnitView>(R.id.native_ad), KeyAd.NATIVE, { ad ->
                        row.cardView.isVisible = ad != null
                    }, {})
                }
                Rows.GRID.ordinal -> ChannelItemGridLayoutBinding.inflate(inflater, parent, false)
                Rows.FAVORITES.ordinal -> ChannelRvItemBinding.inflate(inflater, parent, false)
                else -> ChannelItemListLayoutBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val channel = getItem(position)
        // Set on every row type, so ad rows, grid tiles and favourite rows all open their channel.
        holder.itemView.setOnClickListener { listener.onChannelClick(channel) }
        when (val row = holder.binding) {
            is ChannelItemListLayoutBinding ->
                bindRow(channel, row.txtChannelTitle, row.channelGroup, row.channelImage, row.channelBtnfav)
            is ChannelItemListLayoutWithAdBinding -> {
                bindRow(channel, row.txtChannelTitle, row.channelGroup, row.channelImage, row.channelBtnfav)
                // Taps on channelBox open the channel too, in addition to taps on the whole row.
                row.channelBox.setOnClickListener { listener.onChannelClick(channel) }
            }
            is ChannelItemGridLayoutBinding -> {
                row.txtChannelTitle.text = channel.channelName
                loadLogo(row.channelImage, channel.logo)
            }
            is ChannelRvItemBinding -> {
                row.txtChannelTitle.text = channel.channelName
                row.channelGroup.text = channel.groupTitle
                loadLogo(row.channelImage, channel.logo)
                // This star only ever reports false, which removes the mark. It never reads
                // channel.favorite.
                row.channelBtnfav.setOnClickListener { listener.onChannelFavChange(channel, false) }
            }
        }
    }

    /**
     * Fills the views shared by the plain and ad list rows, so both bind the same way.
     */
    private fun bindRow(channel: ChannelItem, title: TextView, group: TextView, logo: ImageView, favorite: CompoundButton) {
        title.text = channel.channelName
        group.text = channel.groupTitle
        loadLogo(logo, channel.logo)
        // Cleared first, so setting the recycled box to this channel's mark reports nothing.
        favorite.setOnCheckedChangeListener(null)
        favorite.isChecked = channel.favorite
        favorite.setOnCheckedChangeListener { _, isChecked -> listener.onChannelFavChange(channel, isChecked) }
    }

    private fun loadLogo(view: ImageView, logo: String?) {
        // Glide.with(view) ties the request to the view's host, and loading into a recycled view
        // replaces that view's earlier request.
        Glide.with(view).load(logo).into(view)
    }

    private object Diff : DiffUtil.ItemCallback<ChannelItem>() {
        /**
         * Matching by id means an edited channel updates its own row instead of being removed and
         * inserted again.
         */
        override fun areItemsTheSame(oldItem: ChannelItem, newItem: ChannelItem) = oldItem.id == newItem.id

        /**
         * When the id is the same but the contents differ, DiffUtil rebinds the row in place.
         */
        override fun areContentsTheSame(oldItem: ChannelItem, newItem: ChannelItem) = oldItem == newItem
    }

    companion object {
        /**
         * -1 can never collide with a Rows ordinal, since those run from 0 to 2.
         */
        private const val AD_ROW = -1
        const val AD_STEP = 10
    }
}
