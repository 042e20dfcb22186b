package com.smart.m3u8.player.iptv.util

import android.content.Context
import android.os.Environment
import java.io.File

object FileUtil {
    /** The app's recordings folder on external storage. */
    fun recordingsDir(context: Context): File? = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)

    /**
     * Copies a finished recording from the cache into the recordings folder, leaving the cache file
     * for the caller to read; null when it can't.
     */
    fun copyVideoToExternalStorage(context: Context, path: String): File? {
        val source = File(path)
        val dir = recordingsDir(context) ?: return null
        if (!source.exists() || !(dir.exists() || dir.mkdirs())) return null
        return runCatching { source.copyTo(File(dir, source.name), overwrite = true) }.getOrNull()
    }
}
