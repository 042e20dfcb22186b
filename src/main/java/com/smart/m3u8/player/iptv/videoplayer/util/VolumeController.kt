/*
 * Mirrors the device's music stream volume as a fraction from 0 to 1 in a StateFlow, and lets
 * callers set that volume by fraction. The constructor reads the stream's maximum step count and
 * registers a receiver for the volume-changed broadcast. Each broadcast republishes the current
 * fraction, and the flow is also seeded once at the end of the constructor.
 */
package com.smart.m3u8.player.iptv.videoplayer.util

import android.content.Context
import android.content.Context.RECEIVER_NOT_EXPORTED
import android.content.IntentFilter
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.lang.Math.rint

class VolumeController(context: Context) {
    private var audioManager: AudioManager
    private val maxVolume: Int
    private val _volumeFlow = MutableStateFlow(0.0)
    private val receiver: VolumeBroadcastReceiver

    val volumeFlow: StateFlow<Double> get() = _volumeFlow

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(STREAM_MUSIC)
        receiver = VolumeBroadcastReceiver {
            _volumeFlow.value = volumePercentage
        }
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // From Android 13 the not-exported flag is passed, so other apps cannot deliver broadcasts
        // to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        // Seeds the flow so collectors see the current level before any volume broadcast arrives.
        _volumeFlow.value = volumePercentage
    }

    /**
     * Clamps the fraction to 0..1 and scales it to integer steps. With maxVolume 15, 0.5 gives
     * rint(7.5) = 8. Flags 0 means no volume UI is shown.
     */
    fun setVolumeByPercentage(volume: Double) {
        val fraction = when {
            volume < 0 -> {
                0.0
            }
            volume > 1 -> {
                1.0
            }
            else -> {
                volume
            }
        }
        val intVolume = rint(maxVolume * fraction).toInt()
        audioManager.setStreamVolume(STREAM_MUSIC, intVolume, 0)
    }

    /**
     * @return fraction of the max volume (rounded to four decimal places)
     */
    private val volumePercentage: Double
        get() = rint(audioManager.getStreamVolume(STREAM_MUSIC) / maxVolume.toDouble() * 10000.0) / 10000.0
}
