package com.smart.m3u8.player.iptv.ui.main

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.smart.m3u8.player.iptv.R

/** Tells once that the app brings no channels of its own: the user adds playlists. */
class AttentionDialog(private val context: Context, activity: Activity) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.attention_title)
            .setMessage(R.string.attention_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
