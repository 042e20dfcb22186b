/*
 * Runs the playlist view model against an in-memory Room database and a real repository, parsing
 * playlists written to a temporary directory. Results arrive as LiveData of Task values. The await
 * helper therefore observes, advances the Robolectric main looper and sleeps in small steps until
 * a condition holds or ten seconds pass. The tests cover which channels an import keeps, errors
 * for missing and empty files, switching the current playlist, and search, rename and deletes as
 * seen through the paged file list.
 */
package com.smart.m3u8.player.iptv.ui.peekfile

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.room.Room
import com.smart.m3u8.player.iptv.data.Repository
import com.smart.m3u8.player.iptv.data.Task
import iptvapp.database.AppDatabase
import iptvapp.database.MenuDrawerItem
import java.io.File
import java.time.Duration
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PeekFileViewModelTest {
    /**
     * Main-thread queries are allowed because the tests also read the repository with runBlocking
     * on the Robolectric main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = Repository(database)
    /**
     * The factory takes a provider lambda, so the view model is built on this test's repository.
     */
    private val viewModel = PeekFileViewModel_Factory.create { repository }.get()
    private val dir = Files.createTempDirectory("playlists").toFile()

    @After
    fun close() = database.close()

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        // A null value counts as not delivered yet, so an observed null never satisfies the
        // condition. Each round runs 5 ms of main-looper time for posted callbacks and sleeps 5 ms
        // of real time for background threads.
        while (last == null || !done(last!!)) {
            // check throws IllegalStateException carrying the last value seen, which shows how far
            // the work got.
            check(System.currentTimeMillis() < deadline) { "no result; last: $last" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(5)
        }
        removeObserver(observer)
        return last!!
    }

    /**
     * Waits past every Task value other than Success or Error.
     */
    private fun LiveData<Task<*>>.result() = await { it is Task.Success<*> || it is Task.Error }

    private fun import(name: String, text: String): Task<*> =
        viewModel.parseFile(File(dir, name).apply { writeText(text) }.path, "http://localhost/$name").result()

    /** The paged list first shows an empty initial page, so this waits for the expected titles. */
    private fun assertTitles(vararg expected: String) {
        // Titles come from a snapshot of the items loaded so far, in list order; with no arguments
        // the helper waits for an empty list.
        val titles = { list: PagedList<MenuDrawerItem> -> list.snapshot().map { it.ipTvFile.title } }
        assertEquals(expected.toList(), titles(viewModel.files.await { titles(it) == expected.toList() }))
    }

    /**
     * The middle entry has nothing after the comma, so it carries no channel name.
     */
    private val playlist = """
        #EXTM3U
        #EXTINF:-1 tvg-logo="http://localhost/news.png" group-title="News",News One
        http://localhost/news.m3u8
        #EXTINF:-1 group-title="Misc",
        http://localhost/unnamed.m3u8
        #EXTINF:-1 tvg-logo="http://localhost/sport.png" group-title="Sport",Sport Two
        http://localhost/sport.m3u8
    """.trimIndent()

    @Test
    fun importsAPlaylistWithItsNamedChannelsAndMakesItCurrent() {
        val task = import("tv.m3u", playlist)

        // Only two of the three entries count: the unnamed one is dropped, as the channel lists
        // below confirm.
        assertEquals(Task.Success("2 channels added successfully"), task)
        // The last imported file becomes current, and await { true } takes the first value
        // delivered.
        val current = viewModel.getCurrentFile().await { true }.ipTvFile
        assertEquals("tv.m3u", current.title)
        val channels = runBlocking { repository.getFileChannelsById(current.id) }
        assertEquals(listOf("News One", "Sport Two"), channels.map { it.channelName })
        assertEquals(listOf("http://localhost/news.m3u8", "http://localhost/sport.m3u8"), channels.map { it.streamURL })
        assertEquals(listOf("News", "Sport"), channels.map { it.groupTitle })
        assertEquals("http://localhost/news.png", channels[0].logo)
    }

    @Test
    fun aMissingOrEmptyFileIsAnError() {
        // A path that does not exist and a file with no text fail with different messages, and
        // neither adds a playlist.
        assertEquals("File not found", (viewModel.parseFile(File(dir, "none.m3u").path, "").result() as Task.Error).e.message)
        assertEquals("File empty or not supported", (import("empty.m3u", "") as Task.Error).e.message)
        assertTitles()
    }

    @Test
    fun theChosenPlaylistBecomesCurrent() {
        import("first.m3u", playlist)
        import("second.m3u", playlist)
        assertEquals("second.m3u", viewModel.getCurrentFile().await { true }.ipTvFile.title)

        val first = runBlocking { repository.playListFlow.first() }.first { it.ipTvFile.title == "first.m3u" }
        viewModel.setCurrentFile(first.ipTvFile.id)

        // The condition skips a value the LiveData may still hold from before the switch.
        assertEquals("first.m3u", viewModel.getCurrentFile().await { it.ipTvFile.title == "first.m3u" }.ipTvFile.title)
    }

    @Test
    fun searchRenameAndDeleteChangeTheList() {
        import("sports.m3u", playlist)
        import("news.m3u", playlist)
        import("movies.m3u", playlist)

        // Search ignores case. An empty query restores all three playlists, listed by title here
        // and after the rename.
        viewModel.search("NEWS")
        assertTitles("news.m3u")
        viewModel.search("")
        assertTitles("movies.m3u", "news.m3u", "sports.m3u")

        val items = runBlocking { repository.playListFlow.first() }
        val movies = items.first { it.ipTvFile.title == "movies.m3u" }.ipTvFile
        viewModel.renameSelectedFiles(movies, "films").result()
        assertTitles("films", "news.m3u", "sports.m3u")

        // movies still holds the renamed file's id, so deleting it removes films.
        viewModel.deleteSelectedFile(movies).result()
        assertTitles("news.m3u", "sports.m3u")

        val remaining = runBlocking { repository.playListFlow.first() }
        // Both remaining items are marked checked before they are passed to the bulk delete, whose
        // message counts two files.
        remaining.forEach { it.ipTvFile.checked = true }
        assertEquals(Task.Success("2 files deleted successfully"), viewModel.deleteSelectedFiles(remaining).result())
        assertTitles()
        // The channels of the file deleted earlier are gone as well.
        assertTrue(runBlocking { repository.getFileChannelsById(movies.id) }.isEmpty())
    }
}
