package com.smart.m3u8.player.iptv.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.tools.PrefUtils
import com.smart.m3u8.player.iptv.ui.activities.EdiTextFullEmailActivity
import com.smart.m3u8.player.iptv.ui.activities.EditTextFullScreenActivity
import java.util.concurrent.TimeUnit

object UtilsFeedback {
    const val REQUEST_TEXT = 1001
    const val REQUEST_EMAIL = 1002
    const val EXTRA_TEXT = "intent_edit_text_content_text"
    const val EXTRA_NEW_LINE = "intent_edit_text_content_new_line_flag"

    /** The complaint chips, in the order of the feedback events. */
    fun getDataComplain(context: Context): ArrayList<String> = arrayListOf(
        context.getString(R.string.hint_1), context.getString(R.string.hint_2),
        context.getString(R.string.hint_3), context.getString(R.string.hint_4),
        context.getString(R.string.hint_5), context.getString(R.string.hint_6)
    )

    /** Opens the full-screen text editor; the edited text comes back under [REQUEST_TEXT]. */
    fun startFullScreenEditText(activity: Activity, text: String, newLine: Boolean = true) {
        val intent = Intent(activity, EditTextFullScreenActivity::class.java)
            .putExtra(EXTRA_TEXT, text)
            .putExtra(EXTRA_NEW_LINE, newLine)
        activity.startActivityForResult(intent, REQUEST_TEXT)
    }

    /** Opens the full-screen email editor; the email comes back under [REQUEST_EMAIL]. */
    fun startFullScreenEditTextEmail(activity: Activity, text: String) {
        val intent = Intent(activity, EdiTextFullEmailActivity::class.java).putExtra(EXTRA_TEXT, text)
        activity.startActivityForResult(intent, REQUEST_EMAIL)
    }

    /** The text without surrounding blanks; "" for a missing extra read as "null". */
    fun checkEmptyText(text: String): String = if (text == "null") "" else text.trim()

    /** Shakes the view sideways to point at an invalid field. */
    fun startAnimationException(view: View) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
            .setDuration(500)
            .start()
    }

    /** True when no feedback was sent in the last 24 hours. */
    fun checkTimeLastFeedback(prefUtils: PrefUtils): Boolean =
        System.currentTimeMillis() - prefUtils.getTimeLastFeedback() >= TimeUnit.DAYS.toMillis(1)
}
