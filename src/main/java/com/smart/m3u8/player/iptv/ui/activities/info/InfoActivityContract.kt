/*
 * Launches InfoActivity with the funnel flag as input and turns its result into the copied link
 * string, or null when nothing was returned.
 */
package com.smart.m3u8.player.iptv.ui.activities.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class InfoActivityContract : ActivityResultContract<Boolean, String?>() {
    override fun createIntent(context: Context, input: Boolean): Intent {
        return Intent(context, InfoActivity::class.java).apply {
            putExtra(InfoActivity.EXTRA_IS_FUNNEL, input)
        }
    }

    /**
     * Returning null means the activity is always actually launched.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Boolean,
    ): SynchronousResult<String?>? = null

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A non-OK result code or a missing intent both yield null.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra(EXTRA_IPTV_LINK)
    }

    companion object {
        const val EXTRA_IPTV_LINK = "iptv_link"
    }
}
