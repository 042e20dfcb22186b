package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

/** The away side's score, as HomeScore is the home side's; absent keys read as 0. */
data class AwayScore(
    @SerializedName("current")
    val current: Int = 0,
    @SerializedName("display")
    val display: Int = 0,
    @SerializedName("period_2")
    val period2: Int = 0,
    @SerializedName("normal_time")
    val normalTime: Int = 0,
    @SerializedName("period_1")
    val period1: Int = 0
)
