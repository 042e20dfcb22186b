/*
 * Walks the rate-us handler's counter and dialog. The dialog becomes available on the third
 * counted start. Answering no dismisses it, finishes the activity it was shown over, and stops it
 * from being offered again.
 */
package com.smart.m3u8.player.iptv.util

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.smart.m3u8.player.iptv.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateUsHandlerTest {

    @Test
    fun theDialogIsOfferedFromTheThirdStartUntilAnswered() {
        // Each call counts one start, and the count is kept in the handler object across calls.
        RateUsHandler.initCounter()
        RateUsHandler.initCounter()
        assertFalse(RateUsHandler.isCanShowDialog)
        RateUsHandler.initCounter()
        assertTrue(RateUsHandler.isCanShowDialog)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RateUsHandler.showDialog(activity, true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<Button>(R.id.yesButton)!!.text.isNotEmpty())

        dialog.findViewById<TextView>(R.id.noButton)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        assertFalse(RateUsHandler.isCanShowDialog)
    }
}
