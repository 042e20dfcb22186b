package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/**
 * One page of events as the events server sends it. adMixedList is not sent: the app fills it
 * with the page's events and, for free users, native ad slots between them.
 */
data class SportEvents(
    @SerializedName("data")
    val data: List<DataItem> = emptyList(),
    @SerializedName("meta")
    val meta: Meta = Meta()
) {
    @Transient
    var adMixedList: List<Any> = emptyList()
}
