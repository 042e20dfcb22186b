/*
 * The round an event is played in; 0 if the server leaves it out.
 */
package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

data class RoundInfo(
    @SerializedName("round")
    val round: Int = 0
)
