/*
 * A league's season and the years it spans; fields the server leaves out keep 0 or empty.
 */
package com.smart.m3u8.player.iptv.ui.sport.events_data

import com.google.gson.annotations.SerializedName

data class Season(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("league_id")
    val leagueId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("year_start")
    val yearStart: Int = 0,
    @SerializedName("year_end")
    val yearEnd: Int = 0
)
