package com.smart.m3u8.player.iptv.util.ext

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Every call overwrites the same cache file, so the Uri always points at the latest image; an
 * IOException returns null.
 */
fun Bitmap.toUri(context: Context): Uri? {
    val cachePath = context.cacheDir

    // init result
    var result: Uri? = null
    try {
        // create a File object for the parent directory
        val childDirectory = File(cachePath, "movieShare")
        // have the object build the directory structure, if needed.
        if (!childDirectory.exists()) {
            childDirectory.mkdirs()
        }
        // create a File object for the output file
        val outputFile = File(childDirectory.absolutePath, "toShare.jpg")
        // now attach the OutputStream to the file object and write the bitmap to the file
        val fOut = FileOutputStream(outputFile)
        // JPEG keeps no alpha channel; 90 is the quality on a 0 to 100 scale.
        compress(Bitmap.CompressFormat.JPEG, 90, fOut)
        fOut.close()
        // return uri for outputFile
        result = FileProvider.getUriForFile(
            context, "com.smart.m3u8.player.iptv.provider",
            outputFile,
        )
    } catch (e: IOException) {
        // ignore
    }
    return result
}
