/*
 * Drives the sports screens against a local SportEventsServer that serves a JSON stub on the port
 * of the app's sport_events_url. Tests reach a league through openFootball and then
 * openPremierLeague, and each helper waits on list contents before returning. list() finds the
 * RecyclerView of whatever navigation destination is on show. Reminders are checked in the DAO and
 * through the alarm and notification shadows. click spaces taps apart and idles after each one.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.badges.badge_feature.Prefs
import com.smart.m3u8.player.iptv.ui.idle
import com.smart.m3u8.player.iptv.ui.resetTapGuard
import com.smart.m3u8.player.iptv.ui.row
import com.smart.m3u8.player.iptv.ui.texts
import com.smart.m3u8.player.iptv.ui.waitUntil
import fi.iki.elonen.NanoHTTPD
import iptvapp.database.sport.db.EventNotification
import java.io.File
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sportevents.SportEventsServer

@RunWith(RobolectricTestRunner::class)
class SportActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A custom getter, so each use calls App.instance().create() again and fetches the DAO anew.
     */
    private val reminders get() = App.instance().create().eventsNotificationsDao()
    private lateinit var server: SportEventsServer

    @Before
    fun startServer() {
        // The stub listens on the port the app's requests go to; toHttpUrl throws if the resource
        // is not a valid http or https URL.
        val port = app.getString(R.string.sport_events_url).toHttpUrl().port
        server = SportEventsServer(port, File("stubs/sportevents/sport-events.json"))
        // The second argument starts NanoHTTPD's listener as a daemon thread, so it does not keep
        // the JVM alive.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
        resetTapGuard()
        // Lets the alarm shadow report that exact alarms may be scheduled; the due-reminder test
        // expects exactly one scheduled alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Stopping after each test frees the port for the next test's server.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun pickingFootballListsItsLeagues() {
        val activity = openFootball()
        assertEquals("Football", activity.requireViewById<TextView>(R.id.txt_title).text.toString())
        // The first row is "All events", ahead of the three leagues.
        assertEquals(listOf("All events", "Premier League", "LaLiga", "Bundesliga"), activity.list().texts(R.id.title))
    }

    @Test
    fun aLeagueListsItsFirstPageAndTheNextOnScroll() {
        val list = openPremierLeague().list()
        // Ten events of thirteen, and a free user's ad slot among them.
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals("Arsenal - Chelsea", list.texts(R.id.event_title).first())

        // A large scroll reaches the end and loads the next page: 13 events plus the ad slot give
        // 14 items. A second scroll brings the new last row on screen before it is read.
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter!!.itemCount == 14 }
        list.scrollBy(0, 100_000)
        idle()
        assertEquals("Arsenal - Tottenham Hotspur", list.texts(R.id.event_title).last())
    }

    @Test
    fun searchNeedsThreeLettersAndFindsATeamsEvents() {
        val activity = openPremierLeague()
        val search = activity.requireViewById<TextView>(R.id.et_search)
        // Two letters are refused with a toast, and the list stays at 0 items.
        search.text = "Ar"
        search.performClick()
        assertEquals("The name must be at least 3 characters.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.list().adapter!!.itemCount)

        // A lowercase query still matches: all four events found contain "Arsenal".
        search.text = "arsenal"
        search.performClick()
        waitUntil { activity.list().texts(R.id.event_title).size == 4 }
        assertTrue(activity.list().texts(R.id.event_title).all { "Arsenal" in it })
    }

    @Test
    fun aReminderIsStoredAndMarkedAndAFreeUserGetsOne() {
        val activity = openPremierLeague()
        setFirstReminder(activity)
        assertEquals(listOf(EventNotification(1001, 1, 17, 0)), reminders.getAll())
        val bell = activity.list().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ImageView>(R.id.notify_btn)
        // The bell of the first row now comes from the filled icon resource.
        assertEquals(R.drawable.ic_notifications_filled, shadowOf(bell.drawable).createdFromResId)

        // A second reminder for a free user opens a dialog with a buy button and stores nothing,
        // so the count stays at 1.
        click(activity.list().findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.notify_btn))
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.buy_btn))
        assertEquals(1, reminders.getAll().size)
    }

    @Test
    fun aDueReminderNotifiesAndOpensItsEvent() {
        setFirstReminder(openPremierLeague())
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single() fails unless exactly one alarm was scheduled; idle runs the work the fired
        // alarm posts.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.allNotifications.single()
        assertEquals("Arsenal - Chelsea", shadowOf(notification).contentTitle)
        assertEquals(1, Prefs(app).currentAvailableEvents)

        // The notification's saved intent, replayed into a new SportActivity, opens on the
        // "Events" list. Opening it takes currentAvailableEvents from 1 to 0 and clears the
        // notification.
        val intent = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(SportActivity::class.java, intent).setup().get()
        waitUntil { activity.list().texts(R.id.event_title).isNotEmpty() }
        assertEquals("Events", activity.requireViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("Arsenal - Chelsea", activity.list().texts(R.id.event_title).first())
        assertEquals(0, Prefs(app).currentAvailableEvents)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /**
     * Idling first lets the categories load. Position 0 is football, and four rows mean "All
     * events" plus three leagues.
     */
    private fun openFootball(): SportActivity {
        val activity = Robolectric.buildActivity(SportActivity::class.java).setup().get()
        idle()
        click(activity.list().findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { activity.list().texts(R.id.title).size == 4 }
        return activity
    }

    private fun openPremierLeague(): SportActivity {
        val activity = openFootball()
        click(activity.list().row(R.id.title, "Premier League"))
        waitUntil { activity.list().texts(R.id.event_title).isNotEmpty() }
        return activity
    }

    /** A reminder five minutes before the first event of the list. */
    private fun setFirstReminder(activity: SportActivity) {
        click(activity.list().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.notify_btn))
        // findList returns the first RecyclerView found depth first, so the times list must be the
        // first list in the dialog's view tree.
        val times = ShadowDialog.getLatestDialog().window!!.decorView.findList()!!
        times.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    /** The list of the screen on show. */
    private fun SportActivity.list(): RecyclerView {
        // primaryNavigationFragment is the current destination; the !! fails if the nav host has
        // not set one.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById(R.id.recycler)
    }

    /**
     * Returns this view if it is a RecyclerView, otherwise searches the children in order; a leaf
     * that is not a list gives null.
     */
    private fun View.findList(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findList() } }

    private fun click(view: View) {
        // 1.1 s of main-looper time passes before the tap, spacing it from the previous one, and
        // idling afterwards lets the tap's work run before the caller reads the screen.
        idle(Duration.ofMillis(1100))
        view.performClick()
        idle()
    }
}
