/*
 * Holds one video entry's location, display strings and file metadata; every property has a
 * default, so an empty instance can be built and filled in later.
 */
package com.smart.m3u8.player.iptv.mediastore.entities

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CompletableDeferred

/**
 * The thumbnail is a CompletableDeferred that can be completed after construction and awaited by
 * readers; null means none was set up.
 */
data class VideoData(
    var id: Long = 0,
    var path: String = "",
    var uri: Uri = Uri.EMPTY,
    var fileName: String = "",
    var durationUI : String = "",
    val duration: Long = 0,
    var folderName: String = "",
    var lastModification: Long = 0,
    var fileSize: Long = 0,
    var showAd: Boolean = false,
    val bitmap: CompletableDeferred<Bitmap>? = null,
    var folderPath: String = "",
    var pathSdk29: String = "",
    var type: String = "video/mp4",
    val resolution:String = "",
)
