/*
 * Robolectric tests of the main menu: the tiles, the drawer items, the attention dialog, premium
 * state, the shortcuts, the paywall on launch and the dark-mode switch. Most tests build a
 * MainActivity, click a view and read the next started intent from the activity's shadow. Taps are
 * spaced by idling the main looper past the tap lock, and resetTapGuard runs before each test.
 * Premium state is changed through the premDao before a second MainActivity is built.
 */
package com.smart.m3u8.player.iptv.ui.activities.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.FavActivity
import com.smart.m3u8.player.iptv.ui.activities.HomeActivity
import com.smart.m3u8.player.iptv.ui.activities.SportActivity
import com.smart.m3u8.player.iptv.ui.activities.movies.MoviesActivity
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.ui.resetTapGuard
import com.smart.m3u8.player.iptv.util.DarkModeUtil
import iptvapp.database.Prem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clearTheTapGuard() = resetTapGuard()

    @Test
    fun eachTileOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tiles = main.findViewById<RecyclerView>(R.id.rv_menu)
        // The keys are string resources for the tile titles and the values are the target class
        // with the "type" extra, or null where there is none; line-level translation to text
        // happens in the final assert.
        val expected = mapOf(
            R.string.movie_ratings to (MoviesActivity::class.java to null),
            R.string.playlists to (HomeActivity::class.java to "play_list"),
            R.string.sport_events to (SportActivity::class.java to null),
            R.string.channels to (HomeActivity::class.java to "channels"),
            R.string.video_player to (HomeActivity::class.java to "favorites"),
            R.string.favorites to (FavActivity::class.java to null),
            R.string.recordings to (HomeActivity::class.java to "recordings"),
        )
        val opened = mutableMapOf<String, Pair<Class<*>, String?>>()
        // The first tap swaps in the adapter that locks taps for 2 s after each one.
        for (position in 0 until tiles.adapter!!.itemCount) {
            val adapter = tiles.adapter!!
            // Creating and binding a holder directly reaches rows that are not laid out. Rows
            // without a tv_title, such as the ad slot, are skipped.
            val holder = adapter.createViewHolder(tiles, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val title = holder.itemView.findViewById<TextView>(R.id.tv_title) ?: continue
            holder.itemView.performClick()
            val started: Intent = shadowOf(main).nextStartedActivity
            // Results are keyed by the shown title, so two tiles with the same title would
            // overwrite each other.
            opened[title.text.toString()] = Class.forName(started.component!!.className) to started.getStringExtra("type")
            // 2.1 s passes the 2 s lock, so the next tile's tap is not swallowed.
            shadowOf(main.mainLooper).idleFor(Duration.ofMillis(2100))
        }

        // mapKeys turns the resource ids into the current locale's strings so they match the shown
        // titles.
        assertEquals(expected.mapKeys { main.getString(it.key) }, opened)
    }

    @Test
    fun theTutorialsLinkOpensThePlaylistsPageToAddIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.instruction).performClick()
        val instruction = shadowOf(main).nextStartedActivityForResult.intent
        // An OK result carrying iptv_link, as if the instruction screen returned; MainActivity
        // then starts HomeActivity with the link and the play_list type.
        shadowOf(main).receiveResult(instruction, Activity.RESULT_OK, Intent().putExtra("iptv_link", "http://localhost/tv.m3u"))

        val home = shadowOf(main).nextStartedActivity
        assertEquals("play_list", home.getStringExtra("type"))
        assertEquals("http://localhost/tv.m3u", home.getStringExtra("add_playlist_link"))
    }

    @Test
    fun theAttentionDialogShowsOnlyOnce() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = ShadowDialog.getLatestDialog()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertEquals(context.getString(R.string.attention_message), first.findViewById<TextView>(android.R.id.message).text.toString())
        // The second MainActivity shows no new dialog, so the latest dialog is still the first
        // one.
        assertEquals(first, ShadowDialog.getLatestDialog())
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val opened = mutableMapOf<Int, String?>()
        for (item in listOf(R.id.slideItem1, R.id.slideItem3, R.id.slideItem4, R.id.slideItem5, R.id.slideItem6,
                R.id.slideItem8, R.id.slideItem9, R.id.slideItem10, R.id.slideItem12)) {
            main.findViewById<View>(item).performClick()
            val started = shadowOf(main).nextStartedActivityForResult.intent
            // Intents without a component, like the share chooser and the browser view, are
            // recorded by their action. substringAfterLast keeps the simple name even when
            // shortClassName starts with a dot.
            opened[item] = started.component?.shortClassName?.substringAfterLast('.') ?: started.action
            shadowOf(main.mainLooper).idleFor(Duration.ofMillis(2100))
        }

        assertEquals(mapOf(
            R.id.slideItem1 to "PremiumOnboardingActivity", R.id.slideItem3 to "SportActivity",
            R.id.slideItem4 to "HomeActivity", R.id.slideItem5 to "FavActivity", R.id.slideItem6 to "InfoActivity",
            R.id.slideItem8 to Intent.ACTION_CHOOSER, R.id.slideItem9 to "FeedBackMenuActivity",
            R.id.slideItem10 to Intent.ACTION_VIEW, R.id.slideItem12 to "LanguageActivity",
        ), opened)
    }

    @Test
    fun aPremiumUserHasNoAdTileAndNoDrawerHeader() {
        fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, main().findViewById<View>(R.id.constr_header_menu).visibility)
        // updatePrem suspends, so runBlocking completes the write before the next activity reads
        // it.
        runBlocking { App.instance().create().premDao().updatePrem(Prem(isFree = false)) }

        val premium = main()
        assertEquals(View.GONE, premium.findViewById<View>(R.id.constr_header_menu).visibility)
        // Seven tiles, the same seven as in the expected map of eachTileOpensItsScreen, so the
        // free menu's extra row is gone.
        assertEquals(7, premium.findViewById<RecyclerView>(R.id.rv_menu).adapter!!.itemCount)
    }

    @Test
    fun restorePurchasesWithNothingPaidSaysSo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.slideItem11).performClick()
        // 200 ms of looper time lets the restore check answer before the toast is read.
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(200))

        assertEquals(main.getString(R.string.no_purchase_yet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theWatchTvShortcutItPublishesLandsOnTheChannelsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The shortcuts are published during setup, and the one wanted is picked by the action of
        // its last intent.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts
            .first { it.intents.last().action == "iptv_intent_short_cut_watch_tv" }

        // No playlist is open yet: the home screen opens all the same.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shortcut.intents.last()).setup().get()
        // Page index 1 is the second page of the pager.
        assertEquals(1, home.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun thePaywallOpensOnEveryThirdLaunchAndWhenOnboardingAsks() {
        // Drains every activity started on the application until none is left and keeps the single
        // PremiumOnboardingActivity intent; it gives null for none or for more than one.
        fun paywallOf(intent: Intent): Intent? {
            Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            return generateSequence { shadowOf(context).nextStartedActivity }.toList()
                .singleOrNull { it.component!!.className == PremiumOnboardingActivity::class.java.name }
        }
        // A bare Activity serves as the caller, so the intent MainActivity.start sends can be read
        // back from the application shadow.
        val onboarding = Robolectric.buildActivity(Activity::class.java).create().get()
        MainActivity.start(onboarding, openOnboardingPaywall = true)
        val afterOnboarding = shadowOf(context).nextStartedActivity

        // Trace: the start from onboarding opens the paywall with "SPLASH", the next plain launch
        // opens none, and after two more counted launches the next one opens it without a
        // Paywall_enum extra.
        assertEquals("SPLASH", paywallOf(afterOnboarding)!!.getStringExtra("Paywall_enum"))
        assertEquals(null, paywallOf(Intent(context, MainActivity::class.java)))
        repeat(2) { App.instance().component.userSessionPreferences.increaseAppLaunchCount() }
        assertEquals(null, paywallOf(Intent(context, MainActivity::class.java))!!.getStringExtra("Paywall_enum"))
    }

    @Test
    fun drawerDarkModeFlipsTheStoredTheme() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.slideItem13).performClick()
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(200))
        // idleFor runs the delayed work, and idleMainLooper then runs what that work posted,
        // before the stored theme is read.
        ShadowLooper.idleMainLooper()

        assertFalse(DarkModeUtil(context).isDark())
    }
}
