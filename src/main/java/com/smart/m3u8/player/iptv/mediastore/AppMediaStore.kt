package com.smart.m3u8.player.iptv.mediastore

import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.format.DateUtils
import com.smart.m3u8.player.iptv.mediastore.entities.VideoData
import com.smart.m3u8.player.iptv.util.FileUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The device's videos, as the media store lists them, newest first. */
class AppMediaStore @Inject constructor(private val context: Context) {
    private val _videos = MutableStateFlow<List<VideoData>>(emptyList())
    val videos: StateFlow<List<VideoData>> = _videos

    /**
     * Reads the videos again; a blocking query, for a background thread. Without the permission to
     * read them the list stays as it was.
     */
    fun updateMediaData() {
        // The recordings folder's files go to the media scanner, so the media store lists new ones.
        FileUtil.recordingsDir(context)?.listFiles()?.map { it.path }?.takeIf { it.isNotEmpty() }?.let {
            MediaScannerConnection.scanFile(context, it.toTypedArray(), null, null)
        }
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.MIME_TYPE,
        )
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
            )
        } catch (e: SecurityException) {
            return
        } ?: return
        _videos.value = cursor.use {
            buildList {
                while (it.moveToNext()) {
                    val id = it.getLong(0)
                    val duration = it.getLong(2)
                    add(
                        VideoData(
                            id = id,
                            uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
                            fileName = it.getString(1).orEmpty(),
                            duration = duration,
                            durationUI = DateUtils.formatElapsedTime(duration / 1000),
                            fileSize = it.getLong(3),
                            lastModification = it.getLong(4),
                            type = it.getString(5) ?: "video/mp4",
                        )
                    )
                }
            }
        }
    }
}
