package com.smart.m3u8.player.iptv.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.smart.m3u8.player.iptv.R

object BaseUtil {
    /**
     * Opens the mail app with a feedback mail to the support address: the user's text, then the
     * user's email and the device, so support can answer.
     */
    fun sendEmailWithPatterFeedback(activity: Activity, email: String, text: String) {
        val body = "$text\n\n---\n$email\nAndroid ${Build.VERSION.RELEASE}, ${Build.MANUFACTURER} ${Build.MODEL}"
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.feedback_address)))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject))
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app on the device: nothing to hand the mail to.
            e.printStackTrace()
        }
    }
}
