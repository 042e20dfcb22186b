package com.smart.m3u8.player.iptv.ui.base

import iptvapp.database.ChannelItem

/** What a channel row reports: a tap on the channel, and its favourite mark set or cleared. */
interface OnChannelEventListener {
    fun onChannelClick(channelItem: ChannelItem)

    fun onChannelFavChange(channelItem: ChannelItem, isFav: Boolean)
}
