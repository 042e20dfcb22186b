/*
 * Tests the feedback menu screen. The email is typed through the full-screen editor, a bad address
 * shows the error and blocks sending, and a good one starts a mailto intent that carries the
 * feedback text, shows the thanks toast and closes the screen.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.smart.m3u8.player.iptv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedBackMenuActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly built activity and
     * shadow.
     */
    private val activity = Robolectric.buildActivity(FeedBackMenuActivity::class.java).setup().get()
    private val shadow = shadowOf(activity)

    /** Types through the full-screen email editor, as the user does. */
    private fun enterEmail(email: String) {
        activity.requireViewById<EditText>(R.id.editTextEmail).performClick()
        // Tapping the email field must start the editor for result with request 1002; feeding the
        // text back through that request stands for the user typing it there.
        val started = shadow.nextStartedActivityForResult
        assertEquals(1002, started.requestCode)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("intent_edit_text_content_text", email))
        // Clearing the queue keeps the editor's intent from being taken later as the mail intent.
        shadow.clearNextStartedActivities()
    }

    @Test
    fun aBadEmailIsRejectedAndAGoodOneIsSentByMail() {
        activity.requireViewById<EditText>(R.id.editTextFeedback).setText("No sound on channel 5")
        enterEmail("not-an-email")
        activity.requireViewById<View>(R.id.buttonOk).performClick()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.exception_email).visibility)
        // A rejected email starts nothing and leaves the screen open.
        assertNull(shadow.nextStartedActivity)
        assertFalse(activity.isFinishing)

        enterEmail("me@example.org")
        activity.requireViewById<View>(R.id.buttonOk).performClick()
        val mail = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("No sound on channel 5"))
        assertEquals(activity.getString(R.string.thank_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
