package com.smart.m3u8.player.iptv.parser

import java.io.File

/** A `#EXTINF` entry: its name (null when the line has none), stream URL and attributes. */
data class M3UItem(
    val channelName: String?,
    val streamURL: String,
    val groupTitle: String?,
    val logo: String?,
)

data class M3UPlaylist(val items: List<M3UItem>)

/** Reads M3U/M3U8 playlists. */
object M3UKtParser {
    private val attribute = Regex("""([\w-]+)="([^"]*)"""")

    /** The playlist in the file at [path], or null when the file can't be read. */
    fun loadFile(path: String): M3UPlaylist? {
        val lines = try {
            File(path).readLines()
        } catch (e: Exception) {
            return null
        }
        val items = mutableListOf<M3UItem>()
        var info: String? = null
        var group: String? = null
        for (raw in lines) {
            val line = raw.trim()
            when {
                line.startsWith("#EXTINF", ignoreCase = true) -> {
                    info = line
                    group = null
                }
                line.startsWith("#EXTGRP:", ignoreCase = true) -> group = line.substringAfter(':').trim()
                line.isEmpty() || line.startsWith("#") -> Unit
                info != null -> {
                    items += parseEntry(info, group, line)
                    info = null
                }
            }
        }
        return M3UPlaylist(items)
    }

    private fun parseEntry(info: String, group: String?, url: String): M3UItem {
        val header = info.substringAfter(':')
        val attributes = attribute.findAll(header).associate { it.groupValues[1].lowercase() to it.groupValues[2] }
        // The name follows the first comma outside the quoted attribute values.
        val name = attribute.replace(header, "").substringAfter(',', "").trim()
        return M3UItem(
            channelName = name.ifEmpty { null },
            streamURL = url,
            groupTitle = attributes["group-title"] ?: group,
            logo = attributes["tvg-logo"],
        )
    }
}
