package com.smart.m3u8.player.iptv.util.clipboard

/** Reads and writes the text on the system clipboard. */
interface ClipboardProcessor {
    fun hasText(): Boolean
    fun getText(): String
    fun copyText(text: String)
}
