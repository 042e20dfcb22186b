/*
 * Tests the feedback screen. A send with email and text starts a mail and closes the screen, a
 * second send the same day is refused with a toast, and only the tapped complaint chip is reported
 * in the event log.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.smart.m3u8.player.iptv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private fun send(): FeedbackActivity {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.editTextEmail).setText("me@example.org")
        activity.requireViewById<EditText>(R.id.editTextFeedback).setText("The guide is empty")
        activity.requireViewById<View>(R.id.buttonOk).performClick()
        return activity
    }

    @Test
    fun aSecondFeedbackTheSameDayIsRefused() {
        // Both sends run in one test, so the first send's record for the day is still there when
        // the second one is checked.
        val first = send()
        assertNotNull(shadowOf(first).nextStartedActivity)
        assertTrue(first.isFinishing)

        val second = send()
        assertNull(shadowOf(second).nextStartedActivity)
        assertEquals(second.getString(R.string.one_feedback_day), ShadowToast.getTextOfLatestToast())
        assertFalse(second.isFinishing)
    }

    @Test
    fun onlyTheChosenComplaintIsReported() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val chips = activity.requireViewById<RecyclerView>(R.id.recycler_complain)
        // Position 2 of the complaint chips must be the one reported as "much_ads"; reordering the
        // chips breaks this check.
        chips.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<TextView>(R.id.text_feedback).performClick()
        activity.requireViewById<EditText>(R.id.editTextEmail).setText("me@example.org")
        activity.requireViewById<View>(R.id.buttonOk).performClick()

        val complaints = listOf("not_find_playlist", "channels_not_play", "much_ads", "not_load_playlist", "casttv_not_work", "recording_not_work")
        // Event names are taken from the log tag tagDataEv as the word after "name -> "; only
        // names from the complaint list are compared, so other logged events do not matter.
        val sent = ShadowLog.getLogsForTag("tagDataEv").map { it.msg.substringAfter("name -> ").substringBefore(" ") }
        assertEquals(listOf("much_ads"), sent.filter { it in complaints })
    }
}
