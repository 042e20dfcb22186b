package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/** Where a page of events sits among all pages of the query. */
data class Meta(
    @SerializedName("last_page")
    val lastPage: Int = 1
)
