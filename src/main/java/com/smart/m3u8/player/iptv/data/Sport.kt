package com.smart.m3u8.player.iptv.data

import androidx.annotation.DrawableRes

/** A tile of the sports grid; sportId is the events server's id of the sport. */
data class Sport(@DrawableRes val icon: Int, val title: String, val sportId: Int)
