package com.smart.m3u8.player.iptv.ui.recordings

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import iptvapp.database.VideoItem
import java.io.File
import javax.inject.Inject

/** Hands a recording to the device's video player. */
class RecordingPlayerViewModel @Inject constructor() : ViewModel() {

    /**
     * The intent that plays [video]: its file is shared through the app's file provider. Null when
     * the file is gone.
     */
    fun playIntent(context: Context, video: VideoItem): Intent? {
        val file = File(video.path).takeIf { it.exists() } ?: return null
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    companion object {
        private const val AUTHORITY = "iptv.iptvpro.player.live.tv.m3uplayer.m3u8.provider"
    }
}
