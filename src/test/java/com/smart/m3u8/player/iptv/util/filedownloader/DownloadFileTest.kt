/*
 * Downloads playlists from a mock web server into a temporary directory and copies the demo
 * playlist from the app's assets. It checks the saved file's name and contents and that the
 * progress callback ends at 100. It also checks that failed requests are tried three times before
 * an exception reports the last status code.
 */
package com.smart.m3u8.player.iptv.util.filedownloader

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadFileTest {
    private val server = MockWebServer()
    private val dir = Files.createTempDirectory("downloads").toFile()

    @After
    fun shutdown() = server.shutdown()

    @Test
    fun downloadsAPlaylistUnderItsNameWithProgress() {
        val playlist = "#EXTM3U\n#EXTINF:-1,News\nhttp://localhost/news.m3u8\n"
        server.enqueue(MockResponse().setBody(playlist))
        val progress = mutableListOf<Int>()

        val path = runBlocking {
            // The file is named after the URL's last path segment with .m3u appended, so tv.m3u8
            // becomes tv.m3u8.m3u.
            DownloadFile.downloadFile(server.url("/lists/tv.m3u8").toString(), dir.path) { progress += it }
        }

        assertEquals(File(dir, "tv.m3u8.m3u").path, path)
        assertEquals(playlist, File(path).readText())
        assertEquals(100, progress.last())
    }

    @Test
    fun reportsTheStatusAfterThreeFailedAttempts() {
        // Exactly three 404 responses are queued, and the request count below shows no fourth
        // attempt is made.
        repeat(3) { server.enqueue(MockResponse().setResponseCode(404)) }
        try {
            runBlocking { DownloadFile.downloadFile(server.url("/missing").toString(), dir.path) }
            // fail() throws an AssertionError, which the catch of Exception below does not
            // swallow.
            fail()
        } catch (e: Exception) {
            assertEquals("Failed to connect after 3 attempts. Last status code: 404", e.message)
        }
        assertEquals(3, server.requestCount)
    }

    @Test
    fun copiesTheDemoPlaylistFromAssets() {
        val path = runBlocking { DownloadFile.downloadDemoPlaylist(dir.path, RuntimeEnvironment.getApplication()) }

        assertEquals("Demo PlayList", File(path).name)
        assertTrue(File(path).readText().startsWith("#EXTM3U"))
    }
}
