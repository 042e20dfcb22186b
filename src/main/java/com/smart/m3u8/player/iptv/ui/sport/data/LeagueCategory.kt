package com.smart.m3u8.player.iptv.ui.sport.data

/** A row of the leagues and events lists that is not a league: "All Events", or an ad slot. */
data class LeagueCategory(val id: Int, val title: String)
