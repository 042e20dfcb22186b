/*
 * Exercises the playlist fragment in a test host activity. It covers importing a file written to a
 * temporary directory, adding a playlist by link from a local mock HTTP server, and renaming,
 * deleting and bulk-deleting rows through their dialogs. Each step waits on the titles the
 * recycler view shows, because parsing and database changes complete after the clicks return. The
 * fragment is shown when the test object is built, so every test starts with a fresh host.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.HostActivity
import com.smart.m3u8.player.iptv.ui.idle
import com.smart.m3u8.player.iptv.ui.row
import com.smart.m3u8.player.iptv.ui.texts
import com.smart.m3u8.player.iptv.ui.waitUntil
import com.smart.m3u8.player.iptv.util.filedownloader.FileDownloaderFragment
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlaylistFragmentTest {
    private val fragment = HostActivity.show(PlaylistFragment()).second
    private val list get() = fragment.requireView().findViewById<RecyclerView>(R.id.playlists)
    private val dir = Files.createTempDirectory("playlists").toFile()

    private val playlist = """
        #EXTM3U
        #EXTINF:-1 group-title="News",News One
        http://localhost/news.m3u8
    """.trimIndent()

    private fun import(name: String) {
        // Writes the same one-channel playlist under the given name and parses it; the wait then
        // expects that file name as the row's title.
        fragment.startParsingFile(File(dir, name).apply { writeText(playlist) }.path, "http://localhost/$name")
        waitUntil { name in list.texts(R.id.title) }
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun anImportedPlaylistIsListed() {
        import("tv.m3u")
        assertEquals(listOf("tv.m3u"), list.texts(R.id.title))
    }

    @Test
    fun addingByLinkDownloadsAndImportsThePlaylist() {
        val server = MockWebServer().apply {
            enqueue(MockResponse().setBody(playlist))
            // Port 0 lets the system pick a free port, which is read back later as server.port.
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        fragment.requireView().findViewById<Button>(R.id.add).performClick()
        dialogView(R.id.item2).performClick()
        // Lets the fragment transaction from the dialog choice run, so the add-by-link fragment
        // can be found by its tag.
        idle()
        val addByLink = fragment.childFragmentManager.findFragmentByTag("add_by_link") as FileDownloaderFragment
        addByLink.binding.urlInptTv.setText("http://127.0.0.1:${server.port}/list.m3u")
        addByLink.binding.btnDownload.performClick()

        // The downloader appends .m3u to the name taken from the URL, so list.m3u is stored and
        // listed as list.m3u.m3u, as DownloadFileTest also shows.
        waitUntil { list.texts(R.id.title) == listOf("list.m3u.m3u") }
        assertEquals("/list.m3u", server.takeRequest().path)
        server.shutdown()
    }

    @Test
    fun renameAndDeleteChangeTheList() {
        import("news.m3u")
        import("sport.m3u")

        list.row(R.id.title, "news.m3u").findViewById<View>(R.id.rename).performClick()
        (dialogView(R.id.et_rename_file) as EditText).setText("films")
        dialogView(R.id.btnRename).performClick()
        // The renamed row keeps exactly the typed name with no extension added, and the test
        // expects it after sport.m3u.
        waitUntil { list.texts(R.id.title) == listOf("sport.m3u", "films") }

        list.row(R.id.title, "films").findViewById<View>(R.id.delete).performClick()
        dialogView(R.id.btnDelete).performClick()
        waitUntil { list.texts(R.id.title) == listOf("sport.m3u") }

        // Ticking a row's checkbox and pressing the bulk delete button goes through the same
        // confirm dialog as a single delete.
        list.row(R.id.title, "sport.m3u").findViewById<CheckBox>(R.id.checked).performClick()
        fragment.requireView().findViewById<Button>(R.id.delete_checked).performClick()
        dialogView(R.id.btnDelete).performClick()
        waitUntil { list.texts(R.id.title).isEmpty() }
        assertTrue(fragment.requireView().findViewById<View>(R.id.demo).isShown)
    }
}
