package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/** The country or region a league belongs to. */
data class Section(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("sport_id")
    val sportId: Int = 0,
    @SerializedName("name")
    val name: String = ""
)
