/*
 * Saves a playlist file into a directory, either fetched over HTTP or copied from a bundled asset,
 * and returns the written file's path. Both paths run on the IO dispatcher, create the folder if
 * it is missing and copy in 8 KB chunks. While copying they send whole-number percentages to an
 * optional callback. The HTTP path makes up to three attempts and names the file from the response
 * through createFileName, except for drive links. Every HTTP download shares one client.
 */
package com.smart.m3u8.player.iptv.util.filedownloader

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DownloadFile {


    /**
     * The two-minute limits apply to each attempt separately, so three stalled attempts can keep a
     * call waiting well beyond two minutes.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .build()


    suspend fun downloadFile(url: String, saveDir: String, progress: ((Int) -> Unit)? = null): String {
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            val maxRetries = 3
            var attempt = 0
            var response: Response? = null
            var error: Exception? = null

            // Thrown exceptions and non-success codes each use up one attempt, with no pause
            // between attempts. The loop stops at the first successful response.
            while (attempt < maxRetries) {
                try {
                    // A failed response that is replaced is closed first; its code stays readable.
                    response?.close()
                    response = client.newCall(request).execute()
                    if (response.isSuccessful) break
                } catch (e: Exception) {
                    error = e
                }
                attempt++
            }

            // If every attempt threw, response stays null and execution falls through to the throw
            // at the end, with the last exception as its cause.
            response?.let {
                if (!it.isSuccessful) {
                    it.close()
                    throw Exception("Failed to connect after $maxRetries attempts. Last status code: ${it.code}")
                }

                // A length of -1 means the size is unknown, and then progress is never reported.
                // For example, with 50000 bytes, the first 8192-byte chunk gives 8192*100/50000 =
                // 16 percent.
                val contentLength = it.body?.contentLength() ?: -1
                val inputStream = it.body?.byteStream()
                // Drive links get the same fixed name that downloadDemoPlaylist writes, so one
                // replaces the other when saveDir is the same.
                val fileName = if (url.contains("drive.google")) "Demo PlayList" else createFileName(it)
                val folder = File(saveDir)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(folder, fileName)

                val buffer = ByteArray(8192)
                var bytesRead: Int
                var totalBytesRead: Long = 0

                // An existing file with the same name is overwritten from the start.
                FileOutputStream(file).use { output ->
                    inputStream?.use { input ->
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            if (contentLength > 0) {
                                val percentage = (totalBytesRead * 100 / contentLength).toInt()
                                progress?.invoke(percentage)
                            }
                        }
                    }
                }

                return@withContext file.path
            }

            throw Exception("Failed to connect after $maxRetries attempts.", error)
        }
    }


    suspend fun downloadDemoPlaylist(saveDir: String, context: Context, progress: ((Int) -> Unit)? = null): String {
        return withContext(Dispatchers.IO) {

            context.assets.open("test_link.m3u.m3u8").use { inputStream ->
                val fileName ="Demo PlayList"
                val folder = File(saveDir)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(folder, fileName)

                // The byte count from available() is taken as the full size. When it is 0, no
                // progress is reported.
                val totalSize = inputStream.available()
                val buffer = ByteArray(8192)
                var bytesRead: Int
                var totalBytesRead: Long = 0

                FileOutputStream(file).use { output ->
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        if (totalSize > 0) {
                            val percentage = (totalBytesRead * 100 / totalSize).toInt()
                            progress?.invoke(percentage)
                        }
                    }
                }

                file.path
            }
        }
    }


    /**
     * When the URL has no usable last path segment, the name falls back to a timestamp such as
     * 05032024_113045.
     */
    private fun createFileName(response: Response): String {
        var fileName = SimpleDateFormat("ddMMyyyy'_'hhmmss", Locale.US).format(Date())
        return try {
            val url = response.request.url
            val path = url.pathSegments.lastOrNull()
            val contentType = response.header("Content-Type")

            // The extension is always appended, even when the segment already has one, so
            // "list.m3u8" becomes "list.m3u8.m3u".
            val extension = if (contentType?.contains("xspf") == true) {
                ".xspf"
            } else {
                ".m3u"
            }
            fileName = (if (path?.isNotEmpty() == true) path else fileName) + extension

            // Path segments are decoded, so they can contain "/" or "=". Only the text after the
            // last one is kept, so "a=b.m3u" becomes "b.m3u".
            if (fileName.contains("/")) {
                fileName = fileName.split("/").last()
            }
            if (fileName.contains("=")) {
                fileName = fileName.split("=").last()
            }

            fileName
        } catch (e: Exception) {
            fileName
        }
    }

}
