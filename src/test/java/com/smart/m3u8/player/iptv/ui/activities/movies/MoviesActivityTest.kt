/*
 * Each test starts a fresh MoviesActivity after resetting the tap guard, then checks the titles
 * shown for sorting, genre, search, favourites and details, and the share intent. awaitTitles
 * polls a list's TitlesAdapter until its answers are in and returns the title names. tap idles two
 * seconds before each click so the tap guard lets it through. Details and share wait on the loaded
 * content through waitFor.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.adapters.TitlesAdapter
import com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.data.TitleUI
import com.smart.m3u8.player.iptv.ui.idle
import com.smart.m3u8.player.iptv.ui.resetTapGuard
import com.smart.m3u8.player.iptv.ui.waitFor
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoviesActivityTest {
    /**
     * Assigned in open before every test, so no state carries from one test to the next.
     */
    private lateinit var activity: MoviesActivity

    @Before
    fun open() {
        resetTapGuard()
        activity = Robolectric.buildActivity(MoviesActivity::class.java).setup().get()
    }

    @Test
    fun opensOnTheFirstPageByRatingHighToLow() {
        assertEquals(
            listOf(
                "The Long Table", "The Ninth Wave", "The Quiet Year", "Clockwork Garden", "Frost on the Wire",
                "The Silent Harbor", "Northern Letters", "Mapmakers", "Orbit of Ashes", "Night Ferry"
            ),
            awaitTitles(R.id.rv_titles).take(10)
        )
    }

    @Test
    fun yearOldestAndAGenreListAsTheCatalogueSays() {
        awaitTitles(R.id.rv_titles)
        tap(view(R.id.btn_sort))
        val sorts = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_sort_variants)!!
        // The fourth entry of the sort dialog gives the order the test's name calls oldest year
        // first.
        sorts.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(listOf("The Borrowed Crown", "Night Ferry", "The Cellar Door"), awaitTitles(R.id.rv_titles).take(3))

        // children covers only laid-out genre views, and the chip is matched by its text.
        view<RecyclerView>(R.id.rv_genres).children.first { (it as TextView).text == "Comedy" }.performClick()
        // The whole list is compared, not a prefix, so the genre must give exactly these nine
        // titles.
        assertEquals(
            listOf(
                "Tin Soldiers", "The Long Table", "The Late Shift", "Half Moon Diner", "Summer at Millbrook",
                "Laugh Track", "Second Serve", "Pocket Universe", "Circuit Breakers"
            ),
            awaitTitles(R.id.rv_titles)
        )
    }

    @Test
    fun searchFindsTitlesByAWordOfTheirName() {
        tap(view(R.id.btn_search))
        view<EditText>(R.id.et_search).setText("harbor")
        assertEquals(listOf("The Silent Harbor", "Harbor Lights"), awaitTitles(R.id.rv_search_titles))
    }

    @Test
    fun aFavouriteTitleIsListedOnTheFavouritesTab() {
        awaitTitles(R.id.rv_titles)
        tap(firstTitle().findViewById(R.id.btn_favorite))
        // Setting the selected item switches to the favourites tab.
        activity.binding.bottomNavigationView.selectedItemId = R.id.favoritesFragment
        assertEquals(listOf("The Long Table"), awaitTitles(R.id.rv_favorites))
    }

    @Test
    fun detailsShowTheNameRatingAndGenres() {
        awaitTitles(R.id.rv_titles)
        tap(firstTitle())
        val details = view<RecyclerView>(R.id.rv_details)
        // takeIf yields null for a count of 0, so waitFor keeps waiting until the details list has
        // rows.
        waitFor { details.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals("The Long Table", view<TextView>(R.id.tv_movie_name).text.toString())
        assertEquals("9.1", view<TextView>(R.id.tv_rating).text.toString())

        // Scrolling to the last row binds the genres row, and idling lays it out before it is
        // read.
        details.scrollToPosition(details.adapter!!.itemCount - 1)
        idle()
        val genres = view<RecyclerView>(R.id.rv_details_genres)
        assertEquals(listOf("Drama", "Comedy"), genres.children.map { (it as TextView).text.toString() }.toList())
    }

    @Test
    fun shareFromTheDetailsStartsTheChooserWithThePosterAndName() {
        awaitTitles(R.id.rv_titles)
        tap(firstTitle())
        // the share waits for the poster to load
        val chooser = waitFor {
            tap(activity.findViewById(R.id.btn_share))
            shadowOf(activity).nextStartedActivity
        }

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The Long Table"))
        @Suppress("DEPRECATION")
        val poster = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://iptv.iptvpro.player.live.tv.m3uplayer.m3u8.provider/movie_share/toShare.jpg", poster.toString())
        // The poster file in the cache must be non-empty, and the shared URI points at it.
        assertTrue(File(activity.cacheDir, "movieShare/toShare.jpg").length() > 0)
    }

    private fun firstTitle(): View =
        view<RecyclerView>(R.id.rv_titles).findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * The cast to T is unchecked, and the !! fails if the id is not in the current layout.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** A tap after the guard time of the tap before. */
    private fun tap(view: View?) {
        idle(Duration.ofSeconds(2))
        view!!.performClick()
        idle()
    }

    /** The names of the titles a list shows once its answers are in. */
    private fun awaitTitles(listId: Int): List<String> = waitFor {
        // The cast throws if the list holds another adapter type, and yields null if there is no
        // list or no adapter.
        val items = (activity.findViewById<RecyclerView>(listId)?.adapter as TitlesAdapter?)?.getItems()
        // Returning null while the list is empty or still shows a Loader row keeps waitFor
        // polling; only Data rows become names.
        items?.takeIf { it.isNotEmpty() && it.none { item -> item is TitleUI.Loader } }
            ?.filterIsInstance<TitleUI.Data>()?.map { it.data.description!!.titleName!! }
    }
}
