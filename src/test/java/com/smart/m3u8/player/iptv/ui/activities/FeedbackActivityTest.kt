package com.smart.m3u8.player.iptv.ui.activities

import android.view.View
import android.widget.EditText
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
        val first = send()
        assertNotNull(shadowOf(first).nextStartedActivity)
        assertTrue(first.isFinishing)

        val second = send()
        assertNull(shadowOf(second).nextStartedActivity)
        assertEquals(second.getString(R.string.one_feedback_day), ShadowToast.getTextOfLatestToast())
        assertFalse(second.isFinishing)
    }
}
