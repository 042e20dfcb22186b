package com.smart.m3u8.player.iptv.util

import android.content.Context
import android.os.Environment
import java.io.File

object FileUtil {
    /** The app's recordings folder on external storage. */
    fun recordingsDir(context: Context): File? = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)

    /** Moves a finished recording out of the cache into the recordings folder; null when it can't. */
    fun moveVideoToExternalStorage(context: Context, path: String): File? {
        val source = File(path)
        val dir = recordingsDir(context) ?: return null
        if (!source.exists() || !(dir.exists() || dir.mkdirs())) return null
        val target = File(dir, source.name)
        return if (source.renameTo(target)) {
            target
        } else {
            runCatching { source.copyTo(target, overwrite = true).also { source.delete() } }.getOrNull()
        }
    }
}
