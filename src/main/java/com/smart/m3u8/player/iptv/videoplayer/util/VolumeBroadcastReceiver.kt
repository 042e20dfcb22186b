package com.smart.m3u8.player.iptv.videoplayer.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Calls [onChange] each time the system reports a volume change. */
class VolumeBroadcastReceiver(private val onChange: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) = onChange()
}
