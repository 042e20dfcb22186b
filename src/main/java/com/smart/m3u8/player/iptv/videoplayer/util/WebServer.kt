/*
 * Serves one video over HTTP on port 8080, answering both whole-file and byte-range requests.
 * playVideo stores the byte length, a factory that opens a fresh stream and a MIME type derived
 * from the name's extension, then starts the server. serve relies on that order, because every
 * response invokes the factory. Full requests get status 200 with the total length. Range requests
 * get a new stream that is skipped to the start and limited to the range length, with status 206.
 */
package com.smart.m3u8.player.iptv.videoplayer.util

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status.INTERNAL_ERROR
import fi.iki.elonen.NanoHTTPD.Response.Status.OK
import fi.iki.elonen.NanoHTTPD.Response.Status.PARTIAL_CONTENT
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class WebServer : NanoHTTPD(8080) {
    private var inputStream: BufferedInputStream? = null
    var totalBytes: Long = 0
    val mainScope = CoroutineScope(Dispatchers.Main)
    var type = "video/mpeg"

    var createInputStream: (() -> InputStream)? = null
    var currentResponse: Response? = null

    @Throws(IOException::class)
    fun playVideo(
        fileInputStream: BufferedInputStream,
        totalBytes: Long,
        name: String,
        createInputStream: () -> InputStream
    ) {
        inputStream = fileInputStream
        this.totalBytes = totalBytes
        this.createInputStream = createInputStream
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name
        // is used and the type falls to video/mpeg.
        val extension = name.substring(name.lastIndexOf('.') + 1)
        type = getType(extension)
        start()
    }

    private fun getType(extension: String): String {
        return when (extension) {
            "mp4" -> "video/mp4"
            "webm" -> "video/webm"
            "mov" -> "video/quicktime"
            else -> "video/mpeg"
        }
    }


    override fun closeAllConnections() {
        super.closeAllConnections()
    }

    override fun createClientHandler(
        finalAccept: Socket,
        inputStream: InputStream
    ): ClientHandler {
        return super.createClientHandler(finalAccept, inputStream)
    }

    override fun stop() {
        super.stop()
    }

    override fun serve(session: IHTTPSession): Response {
        val headers = session.headers
        return headers["range"]?.let { value ->
            when {
                // A range starting at 0 with no end asks for the whole file, so it is answered
                // like a request without a range.
                value == "bytes=0-" -> responseVideoStream(type)
                else -> getPartialResponse(value, type)
            }
        } ?: responseVideoStream(type)
    }

    private fun responseVideoStream(mimeType: String): Response {
        // A new stream per request keeps concurrent requests from sharing a read position. The !!
        // throws if playVideo was never called.
        val response = newFixedLengthResponse(OK, mimeType, createInputStream!!.invoke(), totalBytes)
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }

    private fun getPartialResponse(rangeHeader: String, mimeType: String): Response {
        // Trims whitespace and drops the "bytes=" prefix. With totalBytes 1000, "-200" gives
        // 800..999, "500-" gives 500..999 and "500-2000" is capped to 500..999.
        val rangeString = rangeHeader.trim { it <= ' ' }.substring("bytes=".length)
        val range = when {
            rangeString.startsWith("-") -> {
                val suffixLength = rangeString.substring(1).toLong()
                Pair(totalBytes - suffixLength, totalBytes - 1)
            }
            else -> {
                val fileRanges = rangeString.split("-")
                val start = fileRanges[0].toLong()
                val end = if (fileRanges.size > 1 && fileRanges[1].isNotEmpty()) fileRanges[1].toLong() else totalBytes - 1
                Pair(start, end.coerceAtMost(totalBytes - 1))
            }
        }

        val start = range.first
        val end = range.second
        val inputStream = createInputStream!!.invoke()
        // A start past the end, such as "1500-" with 1000 bytes, yields an error response instead.
        return if (start <= end) {
            // The range is inclusive, so 500..999 gives 500 bytes.
            val newLimit = end - start + 1
            try {
                // skip may pass fewer bytes than asked, so it is repeated until the start is reached
                var left = start
                while (left > 0) {
                    val skipped = inputStream.skip(left)
                    if (skipped <= 0) throw IOException("could not skip to $start")
                    left -= skipped
                }
            } catch (e: Throwable) {
                // a failed skip serves no bytes from the wrong offset
                inputStream.close()
                return newChunkedResponse(INTERNAL_ERROR, MIME_HTML, null)
            }
            val response =
                newFixedLengthResponse(
                    PARTIAL_CONTENT,
                    "video/mpeg",
                    inputStream,
                    newLimit
                )
            // Reports the inclusive range and the full size, for example "bytes 500-999/1000".
            response.addHeader("Content-Range", "bytes $start-$end/$totalBytes")
            response.addHeader("Content-Type", mimeType)
            response.addHeader("Accept-Ranges", "bytes")
            response
        } else {
            inputStream.close()
            newChunkedResponse(INTERNAL_ERROR, MIME_HTML, null)
        }
    }

}
