package com.smart.m3u8.player.iptv.ui.sport.events_data

/** The away side's score has the home side's form. */
typealias AwayScore = HomeScore
