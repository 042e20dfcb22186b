/*
 * Stores one recording through the app's repository and checks that the recordings fragment lists
 * it by name with a subtitle made of the channel name and the duration.
 */
package com.smart.m3u8.player.iptv.ui.recordings

import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.HostActivity
import com.smart.m3u8.player.iptv.ui.texts
import com.smart.m3u8.player.iptv.ui.waitUntil
import iptvapp.database.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecordingsFragmentTest {
    @Test
    fun aRecordingIsListedWithItsChannel() {
        val repository = (RuntimeEnvironment.getApplication() as App).component.repository
        // The duration is stored as text in milliseconds: "10000" is 10 s, shown as 00:10 after
        // the channel name and a middle dot.
        repository.insertRecordingVideo(VideoItem(path = "/tmp/1.mp4", name = "Evening news", channelName = "News One", duration = "10000"))

        val list = HostActivity.show(RecordingsFragment()).second.requireView().findViewById<RecyclerView>(R.id.list)

        waitUntil { list.texts(R.id.video_title).isNotEmpty() }
        assertEquals(listOf("Evening news"), list.texts(R.id.video_title))
        assertEquals(listOf("News One · 00:10"), list.texts(R.id.vide_date))
    }
}
