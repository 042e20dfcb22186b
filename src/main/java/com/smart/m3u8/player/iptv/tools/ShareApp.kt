package com.smart.m3u8.player.iptv.tools

import android.content.Context
import android.content.Intent
import com.smart.m3u8.player.iptv.R

/** Offers the app's store link to the apps that share text. */
fun shareApp(context: Context) {
    val text = context.getString(R.string.share_app_text, "https://play.google.com/store/apps/details?id=${context.packageName}")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
