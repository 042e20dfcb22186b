/*
 * Checks the full-screen editor's round trip: it opens with the text from its intent and, on send,
 * returns the edited text as its OK result under the same extra key.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.smart.m3u8.player.iptv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditTextFullScreenActivityTest {
    @Test
    fun theEditedTextComesBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditTextFullScreenActivity::class.java)
            .putExtra("intent_edit_text_content_text", "Too many ads;")
            .putExtra("intent_edit_text_content_new_line_flag", false)
        val activity = Robolectric.buildActivity(EditTextFullScreenActivity::class.java, intent).setup().get()
        val field = activity.requireViewById<EditText>(R.id.editTextFeedback)
        // The field shows the passed text with one space after it, so appended words follow
        // without a gap.
        assertEquals("Too many ads; ", field.text.toString())

        field.append("and no sound")
        // The send button ends the screen with RESULT_OK; its result is read from the shadow,
        // since no caller receives it here.
        activity.requireViewById<View>(R.id.sendBt).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Too many ads; and no sound", shadowOf(activity).resultIntent.getStringExtra("intent_edit_text_content_text"))
    }
}
