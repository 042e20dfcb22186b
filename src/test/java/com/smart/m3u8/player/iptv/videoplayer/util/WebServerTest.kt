/*
 * Serves a 100-byte temporary .mp4 through WebServer on localhost:8080, then checks the answers
 * over HTTP. It checks whole-file answers with their MIME type, and inclusive byte ranges in the
 * middle, open-ended and as a suffix. A server starts before each test and stops after it, so
 * every test gets its own fresh server.
 */
package com.smart.m3u8.player.iptv.videoplayer.util

import java.io.BufferedInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebServerTest {
    /**
     * Byte i holds the value i, so any wrong offset in a returned range shows up as different
     * bytes.
     */
    private val content = ByteArray(100) { it.toByte() }
    private lateinit var server: WebServer

    @Before
    fun startServing() {
        val file = File.createTempFile("video", ".mp4").apply { writeBytes(content) }
        server = WebServer()
        // The last argument opens a fresh stream of the same file each time it is called.
        server.playVideo(BufferedInputStream(file.inputStream()), file.length(), file.name) { file.inputStream() }
    }

    @After
    fun stopServing() = server.stop()

    /**
     * A null range sends no Range header, which asks for the whole file.
     */
    private fun get(range: String?): HttpURLConnection =
        (URL("http://localhost:8080/").openConnection() as HttpURLConnection).apply {
            range?.let { setRequestProperty("Range", it) }
        }

    @Test
    fun servesTheWholeFileWithItsTypeEachTimeItIsAsked() {
        // The second request checks that the file is served whole again after the first answer was
        // read to its end.
        repeat(2) {
            val connection = get(null)
            assertEquals(200, connection.responseCode)
            assertEquals("video/mp4", connection.contentType)
            assertArrayEquals(content, connection.inputStream.readBytes())
        }
    }

    @Test
    fun servesByteRanges() {
        val middle = get("bytes=10-19")
        assertEquals(206, middle.responseCode)
        // Content-Range ends are inclusive: 10-19 is ten bytes, matching copyOfRange(10, 20),
        // whose end is exclusive.
        assertEquals("bytes 10-19/100", middle.getHeaderField("Content-Range"))
        assertArrayEquals(content.copyOfRange(10, 20), middle.inputStream.readBytes())

        // An open end runs to the last byte: 100 - 1 = 99.
        val open = get("bytes=90-")
        assertEquals("bytes 90-99/100", open.getHeaderField("Content-Range"))
        assertArrayEquals(content.copyOfRange(90, 100), open.inputStream.readBytes())

        // A suffix asks for the last 5 bytes: 100 - 5 = 95, through byte 99.
        val suffix = get("bytes=-5")
        assertEquals("bytes 95-99/100", suffix.getHeaderField("Content-Range"))
        assertArrayEquals(content.copyOfRange(95, 100), suffix.inputStream.readBytes())
    }
}
