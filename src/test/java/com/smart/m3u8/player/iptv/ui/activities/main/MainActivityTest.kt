package com.smart.m3u8.player.iptv.ui.activities.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity
import com.smart.m3u8.player.iptv.ui.activities.SplashActivity
import com.smart.m3u8.player.iptv.util.DarkModeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clearTheTapGuard() {
        // Taps are guarded for a second after the last one on any screen; the clock restarts each test.
        Class.forName("com.smart.m3u8.player.iptv.util.ext.ViewExtKt").getDeclaredField("lastGlobalClick")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun aLaterLaunchGoesFromSplashToTheMainMenu() {
        App.instance().component.userSessionPreferences.completeFirstLaunch()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePlaylistsTileOpensThePlaylistsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tiles = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_menu)
        val playlists = (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title)?.text == main.getString(R.string.playlists) }

        playlists.performClick()

        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertEquals("play_list", started.getStringExtra("type"))
    }

    @Test
    fun drawerDarkModeFlipsTheStoredTheme() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.slideItem13).performClick()
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(200))
        ShadowLooper.idleMainLooper()

        assertFalse(DarkModeUtil(context).isDark())
    }
}
