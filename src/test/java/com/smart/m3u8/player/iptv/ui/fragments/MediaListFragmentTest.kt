/*
 * Shows the media list fragment in a test host activity over a fake media store. It checks that
 * the device's videos are listed with formatted durations, that a tap starts a view intent for the
 * video's content URI, and that the host's search field filters the list. The fake provider is
 * registered under the media store authority and the video read permission is granted before the
 * fragment is shown, so its first query sees both.
 */
package com.smart.m3u8.player.iptv.ui.fragments

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.HostActivity
import com.smart.m3u8.player.iptv.ui.row
import com.smart.m3u8.player.iptv.ui.texts
import com.smart.m3u8.player.iptv.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaListFragmentTest {
    /** The device's media store, holding two videos. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the query and returns the same two rows. MatrixCursor matches the six values by
         * position to the projection the caller passes and rejects a row whose length differs from
         * the column count, so the fragment must request exactly six columns in this order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                addRow(arrayOf(7L, "clip.mp4", 65_000L, 1024L, 0L, "video/mp4"))
                addRow(arrayOf(8L, "Evening match.mp4", 7_000L, 2048L, 0L, "video/mp4"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun show(): Pair<HostActivity, RecyclerView> {
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val (host, fragment) = HostActivity.show(MediaListFragment())
        return host to fragment.requireView().findViewById(R.id.list)
    }

    @Test
    fun theDevicesVideosAreListedAndATapPlaysOne() {
        val (host, list) = show()

        waitUntil { list.texts(R.id.video_title) == listOf("clip.mp4", "Evening match.mp4") }
        // Durations are milliseconds shown as minutes and seconds: 65,000 ms is 65 s, or 01:05,
        // and 7,000 ms is 00:07.
        assertEquals(listOf("01:05", "00:07"), list.texts(R.id.vide_date))

        list.row(R.id.video_title, "clip.mp4").performClick()
        val play = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        // The URI ends in the tapped row's id, 7, under the external video collection.
        assertEquals("content://media/external/video/media/7", play.data.toString())
    }

    @Test
    fun theSearchFieldNarrowsTheVideosByName() {
        val (host, list) = show()
        waitUntil { list.texts(R.id.video_title).size == 2 }

        // Upper case on purpose: the filter must ignore case to keep "Evening match.mp4".
        host.search.setText("MATCH")

        waitUntil { list.texts(R.id.video_title) == listOf("Evening match.mp4") }
    }
}
