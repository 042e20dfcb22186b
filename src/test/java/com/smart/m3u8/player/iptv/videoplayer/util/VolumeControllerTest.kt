/*
 * Checks that VolumeController turns a fraction into a music-stream volume and reads it back after
 * the change broadcast. The steps must run in order: set the volume, broadcast, idle the main
 * looper, then read volumeFlow.
 */
package com.smart.m3u8.player.iptv.videoplayer.util

import android.content.Intent
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VolumeControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val audio = context.getSystemService(AudioManager::class.java)!!

    @Test
    fun setsTheVolumeAndReadsItBack() {
        val controller = VolumeController(context)
        val max = audio.getStreamMaxVolume(STREAM_MUSIC)

        controller.setVolumeByPercentage(0.4)
        // The expected index is the fraction times the maximum, rounded. With a maximum of 15, 0.4
        // gives 6.
        assertEquals(Math.rint(max * 0.4).toInt(), audio.getStreamVolume(STREAM_MUSIC))
        // The system announces each change; the controller reads the new volume then.
        context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        // Delivers the queued broadcast; without this, volumeFlow would be read before the
        // controller sees the change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(audio.getStreamVolume(STREAM_MUSIC) / max.toDouble(), controller.volumeFlow.value, 0.0001)

        controller.setVolumeByPercentage(3.0)
        // A fraction of 3.0 must stop at the maximum index.
        assertEquals(max, audio.getStreamVolume(STREAM_MUSIC))
    }
}
