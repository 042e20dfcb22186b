package com.smart.m3u8.player.iptv.mediastore

import android.content.Context
import android.media.MediaScannerConnection
import com.smart.m3u8.player.iptv.util.FileUtil

/** The app's videos as the system's media store sees them. */
class AppMediaStore(private val context: Context) {
    /** Hands the recordings folder's files to the media scanner, so the media store lists new ones. */
    fun updateMediaData() {
        val files = FileUtil.recordingsDir(context)?.listFiles()?.map { it.path } ?: return
        if (files.isNotEmpty()) MediaScannerConnection.scanFile(context, files.toTypedArray(), null, null)
    }
}
