package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/** The away side of an event. */
data class AwayTeam(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("sport_id")
    val sportId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("name_short")
    val nameShort: String = ""
)
