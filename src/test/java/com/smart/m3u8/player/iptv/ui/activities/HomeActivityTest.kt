/*
 * Starts the home screen over a current playlist of two channels and checks several things: the
 * type extra picks the pager page, the bottom bar moves page and title, a link from the
 * instruction screen opens add-by-link, and a channel tap starts the player. It also checks that
 * the search narrows the channels and that a favourite appears on the favourites screen. Lists
 * fill from the database off the main thread, so checks poll with waitUntil.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.idle
import com.smart.m3u8.player.iptv.ui.main.favfragment.FavoriteFragment
import com.smart.m3u8.player.iptv.ui.row
import com.smart.m3u8.player.iptv.ui.texts
import com.smart.m3u8.player.iptv.ui.waitUntil
import com.smart.m3u8.player.iptv.util.filedownloader.FileDownloaderFragment
import iptvapp.database.ChannelItem
import iptvapp.database.IpTvFile
import iptvapp.database.VideoItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * The app's own component supplies the repository and preferences the screens read, so the
     * rows stored here are the ones they show.
     */
    private val component = (RuntimeEnvironment.getApplication() as App).component

    /**
     * Runs for each test's new instance; runBlocking finishes storing the rows before any activity
     * is built.
     */
    init {
        // The instruction screen would open first on the first visits.
        component.userSessionPreferences.completeInstructionFunnel()
        runBlocking {
            val id = component.repository.insert(IpTvFile(title = "tv.m3u", path = "/tmp/tv.m3u", url = "")).toInt()
            component.repository.insertAll(listOf(
                ChannelItem(fileId = id, channelName = "News One", streamURL = "http://localhost/news.m3u8"),
                ChannelItem(fileId = id, channelName = "Sport Two", streamURL = "http://localhost/sport.m3u8"),
            ))
            // Marks the new playlist current at position 0; the channel page lists only the
            // current playlist's channels.
            component.repository.setCurrentFile(id, 0)
        }
    }

    /**
     * The type extra picks the first page: "play_list" gives page 0, "channels" page 1 and
     * "recordings" page 3, as the tests check.
     */
    private fun start(type: String): FragmentActivity =
        Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("type", type)).setup().get()

    private fun FragmentActivity.page() = findViewById<ViewPager>(R.id.view_pager).currentItem

    private fun FragmentActivity.list(page: String): RecyclerView {
        val fragment = supportFragmentManager.fragments.first { it.javaClass.simpleName == page }
        // The playlists page keeps its rows in R.id.playlists, the other pages in R.id.list.
        return fragment.requireView().findViewById(if (page == "PlaylistFragment") R.id.playlists else R.id.list)
    }

    @Test
    fun theTypeChoosesThePage() {
        // Stored before the activity starts, so the recordings page has exactly this one row to
        // show.
        component.repository.insertRecordingVideo(VideoItem(path = "/tmp/1.mp4", name = "Evening news", channelName = "News One", duration = "00:10"))

        val playlists = start("play_list")
        assertEquals(0, playlists.page())
        assertEquals("Playlists", playlists.findViewById<TextView>(R.id.title).text.toString())
        waitUntil { playlists.list("PlaylistFragment").texts(R.id.title) == listOf("tv.m3u") }

        val recordings = start("recordings")
        assertEquals(3, recordings.page())
        waitUntil { recordings.list("RecordingsFragment").texts(R.id.video_title) == listOf("Evening news") }
    }

    @Test
    fun theBottomBarMovesThePagerAndTheTitle() {
        val activity = start("play_list")
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_recordings
        // Runs the main looper so the selection reaches the pager and the title before they are
        // read.
        idle()
        assertEquals(3, activity.page())
        assertEquals("Recordings", activity.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aLinkTheInstructionReturnsOpensAddByLink() {
        val activity = start("channels")
        activity.findViewById<View>(R.id.info).performClick()
        val instruction = shadowOf(activity).nextStartedActivityForResult.intent
        // Answers as the instruction screen would, with OK and a playlist link; the home screen
        // must switch to page 0 and open the add-by-link dialog filled with that link.
        shadowOf(activity).receiveResult(
            instruction, Activity.RESULT_OK, Intent().putExtra("iptv_link", "http://playlists.example/tv.m3u")
        )
        idle()

        assertEquals(0, activity.page())
        val playlists = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "PlaylistFragment" }
        val addByLink = playlists.childFragmentManager.findFragmentByTag("add_by_link") as FileDownloaderFragment
        assertEquals("http://playlists.example/tv.m3u", addByLink.binding.urlInptTv.text.toString())
    }

    @Test
    fun aChannelTapStartsThePlayerWithItsStream() {
        val activity = start("channels")
        assertEquals(1, activity.page())
        val channels = activity.list("HomeFragment")
        waitUntil { channels.texts(R.id.txtChannelTitle) == listOf("News One", "Sport Two") }

        channels.row(R.id.txtChannelTitle, "Sport Two").performClick()

        // The tap starts the player for result, with the tapped row's stream address and channel
        // name as extras.
        val player = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.smart.m3u8.player.iptv.ui.player.PlayerActivity", player.component?.className)
        assertEquals("http://localhost/sport.m3u8", player.getStringExtra("tv_url"))
        assertEquals("Sport Two", player.getStringExtra("channel_name"))
    }

    @Test
    fun theSearchNarrowsTheChannels() {
        val activity = start("channels")
        val channels = activity.list("HomeFragment")
        // Writing into the search field filters the channels by name: "spo" keeps only "Sport
        // Two".
        activity.findViewById<TextView>(R.id.et_search).text = "spo"
        waitUntil { channels.texts(R.id.txtChannelTitle) == listOf("Sport Two") }
    }

    @Test
    fun aFavouriteMarkedOnTheChannelsPageIsListedByFavActivity() {
        val channels = start("channels").list("HomeFragment")
        // Waits until the row is bound before tapping its star.
        waitUntil { "News One" in channels.texts(R.id.txtChannelTitle) }
        channels.row(R.id.txtChannelTitle, "News One").findViewById<View>(R.id.channel_btnfav).performClick()

        // A turn of the screen keeps one list.
        val screen = Robolectric.buildActivity(FavActivity::class.java).setup().recreate().get()
        // After recreate(), as after a rotation, exactly one FavoriteFragment must remain rather
        // than one per creation.
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is FavoriteFragment })
        val favorites = screen.findViewById<RecyclerView>(R.id.list)
        waitUntil { favorites.texts(R.id.txtChannelTitle) == listOf("News One") }

        // Its star takes it off the list.
        favorites.row(R.id.txtChannelTitle, "News One").findViewById<View>(R.id.channel_btnfav).performClick()
        // Unmarking on the favourites screen empties the list once the live favourites query
        // updates.
        waitUntil { favorites.texts(R.id.txtChannelTitle).isEmpty() }
    }

    @Test
    fun theStartHelperOpensTheHomeScreen() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain activity is enough as the caller; only the class the started intent names is
        // checked.
        HomeActivity.start(caller)
        assertEquals(HomeActivity::class.java.name, shadowOf(caller).nextStartedActivity.component!!.className)
    }
}
