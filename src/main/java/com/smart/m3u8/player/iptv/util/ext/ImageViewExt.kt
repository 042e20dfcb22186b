package com.smart.m3u8.player.iptv.util.ext

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Only BitmapDrawable content is written; other drawables give null. This shares one cache file
 * with Bitmap.toUri, so each overwrites the other.
 */
fun ImageView.getUri(): Uri? {
    val cachePath = context.cacheDir

    // init result
    var result: Uri? = null
    if (drawable is BitmapDrawable) {
        val bitmap = (drawable as BitmapDrawable).bitmap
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
            // JPEG at quality 90 drops any alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
            fOut.close()
            // return uri for outputFile
            result = FileProvider.getUriForFile(
                context, "iptv.iptvpro.player.live.tv.m3uplayer.m3u8.provider",
                outputFile,
            )
        } catch (e: IOException) {
            // ignore
        }
    }

    return result
}
