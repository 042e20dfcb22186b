package iptv.iptvpro.player.live.tv.m3uplayer.m3u8.recording

import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.smart.m3u8.player.iptv.util.RecordingHelper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * The recording module's helper, loaded by class name: it writes the stream's bytes into the output
 * file until [stop], the stream's end or the length from the start to the end time ("mm:ss").
 */
class RecordingHelperImpl : RecordingHelper {
    @Volatile
    private var stopped = false

    @Volatile
    private var connection: HttpURLConnection? = null

    override fun startRecording(url: String, startTime: String, endTime: String, outputPath: String, onDone: () -> Unit) {
        stopped = false
        val length = millis(endTime) - millis(startTime)
        thread(name = "recording") {
            val started = System.currentTimeMillis()
            try {
                val input = (URL(url).openConnection() as HttpURLConnection).also { connection = it }.inputStream
                input.use {
                    File(outputPath).outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (!stopped && System.currentTimeMillis() - started < length) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                        }
                    }
                }
            } catch (e: IOException) {
                // stop() closes the connection under a blocked read; what was written stays.
                if (!stopped) Log.e("RecordingHelperImpl", "recording $url", e)
            }
            connection = null
            onDone()
        }
    }

    override fun startCommand(command: String, onDone: () -> Unit) = FFmpegKit.executeAsync(command, onDone)

    override fun stop() {
        stopped = true
        connection?.disconnect()
    }

    private fun millis(time: String): Long = time.split(":").fold(0L) { total, part -> total * 60 + part.toLong() } * 1_000
}
