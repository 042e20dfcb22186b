package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/** The stage of a league an event is played in. */
data class Challenge(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("league_id")
    val leagueId: Int = 0,
    @SerializedName("name")
    val name: String = ""
)
