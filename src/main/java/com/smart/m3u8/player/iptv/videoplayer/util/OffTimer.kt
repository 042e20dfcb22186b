package com.smart.m3u8.player.iptv.videoplayer.util

/** The player's sleep timer. */
class OffTimer
