package com.smart.m3u8.player.iptv.ui.player

/** A recording to cut: its length in milliseconds, its file and the file's extension. */
data class EditVideoData(val duration: Long, val path: String, val extension: String)
