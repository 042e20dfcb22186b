/*
 * Plays channels of a playlist imported in setup through the player activity, using the app's
 * repository and the ExoPlayer from the Koin context. A mock web server answers every channel URL
 * with the same throttled byte stream, so playback and recording read real data. The tests check
 * what the player is handed, channel switching from the drawer and the next button, the stored
 * favourite flag, and that recording saves a prefix of the stream as a new VideoItem row. After
 * each test the player is released and the server shut down.
 */
package com.smart.m3u8.player.iptv.ui.player

import android.content.Intent
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.data.Task
import com.smart.m3u8.player.iptv.ui.peekfile.PeekFileViewModel_Factory
import com.smart.m3u8.player.iptv.ui.waitFor
import com.smart.m3u8.player.iptv.ui.waitUntil
import iptvapp.database.ChannelItem
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = app.component.repository
    private val player = GlobalContext.get().get<ExoPlayer>()
    /**
     * One MiB (1 shl 20 bytes) of a repeating byte pattern, so a recording of any length can be
     * compared with the start of this array.
     */
    private val stream = ByteArray(1 shl 20) { (it % 251).toByte() }
    private val server = MockWebServer().apply {
        // Every channel is a slow, endless-looking stream served from this machine.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(Buffer().write(stream)).throttleBody(16 * 1024, 100, TimeUnit.MILLISECONDS)
        }
    }
    private lateinit var channels: List<ChannelItem>


    @Before
    fun importPlaylist() {
        val playlist = File.createTempFile("playlist", ".m3u")
        // Three entries, Channel 1 to 3, each pointing at its own path on the mock server.
        playlist.writeText("#EXTM3U\n" + (1..3).joinToString("\n") { "#EXTINF:-1,Channel $it\n${server.url("/$it.ts")}" })
        val task = PeekFileViewModel_Factory.create { repository }.get().parseFile(playlist.path, "http://localhost/tv.m3u")
        val observer = Observer<Task<*>> {}
        task.observeForever(observer)
        waitUntil { task.value is Task.Success<*> }
        task.removeObserver(observer)
        // single() fails unless the database holds exactly this one playlist.
        val fileId = runBlocking { repository.playListFlow.first() }.single().ipTvFile.id
        channels = runBlocking { repository.getFileChannelsById(fileId) }
    }

    @After
    fun stop() {
        player.release()
        server.shutdown()
    }

    private fun open(channel: ChannelItem): PlayerActivity {
        val intent = Intent(app, PlayerActivity::class.java)
            .putExtra("tv_url", channel.streamURL)
            .putExtra("FAV", channel.favorite)
            .putExtra("file_id", channel.fileId)
            .putExtra("channel_name", channel.channelName)
        // The extras carry the channel's stream URL, favourite flag, owning file id and name, and
        // setup() drives the activity to its resumed state.
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
    }

    /**
     * Null until the player has a media item.
     */
    private fun playingUrl() = player.currentMediaItem?.playbackProperties?.uri?.toString()

    @Test
    fun theChannelOfAnImportedPlaylistIsHandedToThePlayer() {
        val activity = open(channels[0])
        assertEquals(channels[0].streamURL, playingUrl())
        assertTrue(player.playWhenReady)
        assertEquals("Channel 1", activity.binding.tvChannelName.text.toString())
    }

    @Test
    fun pickingFromTheDrawerAndNextSwitchTheChannel() {
        val activity = open(channels[0])
        activity.binding.btnChannels.performClick()
        val items = activity.binding.slider.recyclerView
        // Waits until the drawer's list has a view holder at position 2, the third channel.
        val third = waitFor { items.findViewHolderForAdapterPosition(2) }
        third.itemView.performClick()
        assertEquals(channels[2].streamURL, playingUrl())
        assertEquals("Channel 3", activity.binding.tvChannelName.text.toString())

        activity.binding.btnNext.performClick()
        // Next from the last channel wraps round to the first, then moves on to the second.
        waitUntil { playingUrl() == channels[0].streamURL }
        activity.binding.btnNext.performClick()
        waitUntil { playingUrl() == channels[1].streamURL }
    }

    @Test
    fun theFavouriteToggleIsStored() {
        val activity = open(channels[1])
        activity.binding.cbFavorite.performClick()
        // Only the opened channel, second in import order, turns favourite; a second tap clears it
        // again.
        waitUntil { runBlocking { repository.getFileChannelsById(channels[1].fileId) }.map { it.favorite } == listOf(false, true, false) }
        activity.binding.cbFavorite.performClick()
        waitUntil { runBlocking { repository.getFileChannelsById(channels[1].fileId) }.none { it.favorite } }
    }

    @Test
    fun recordingTheStreamForAMomentAddsARecordingWithItsBytes() {
        val activity = open(channels[0])
        activity.binding.btnRecord.performClick()
        val output = File(ViewModelProvider(activity)[PlayerViewModel::class.java].recordVideoUri!!)
        // What the media retriever would read from a real video file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(output)), METADATA_KEY_DURATION, "7000")
        // Waits until streamed bytes reach the file, then runs 7 s of main-looper time so timed
        // callbacks fire before the second tap stops the recording.
        waitUntil { output.length() > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        activity.binding.btnRecord.performClick()

        val (path, channel) = waitFor {
            // Reads the new row straight from the database, and waitFor retries while the query
            // finds none.
            app.create().query("SELECT path, channelName FROM VideoItem", null).use {
                if (it.moveToFirst()) it.getString(0) to it.getString(1) else null
            }
        }
        assertEquals("Channel 1", channel)
        assertTrue(path.startsWith(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.path))
        val bytes = File(path).readBytes()
        assertTrue(bytes.isNotEmpty())
        // The saved copy holds exactly the first bytes the server sent, however many arrived.
        assertArrayEquals(stream.copyOf(bytes.size), bytes)
        // the duration was read from the recording in the cache, which the copy leaves in place
        assertTrue(output.exists())
    }
}
