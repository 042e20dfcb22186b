package com.smart.m3u8.player.iptv.ui.sport.events_data

/** The away side has the home side's form. */
typealias AwayTeam = HomeTeam
