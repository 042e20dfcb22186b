/*
 * Opens InfoActivity through the intents of InfoActivityContract, with the flag on or off. With
 * the flag on, tapping the first button, losing focus, putting a link on the clipboard and
 * regaining focus must return that link as the result. It must also mark the funnel completed and
 * finish the activity. With the flag off, the second and third buttons each show an
 * InfoInstructionDialog that a tap on its animation closes.
 */
package com.smart.m3u8.player.iptv.ui.activities.info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.smart.m3u8.player.iptv.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    @Test
    fun inTheFunnelTheLinkCopiedInTheBrowserIsReturned() {
        val contract = InfoActivityContract()
        // The controller is kept because the focus changes below are driven through it.
        val controller = Robolectric.buildActivity(InfoActivity::class.java, contract.createIntent(RuntimeEnvironment.getApplication(), true)).setup()
        val activity = controller.get()
        val link = "http://example.com/playlist.m3u8"

        // "find online" is the first button; the browser takes the focus, the user copies a link and comes back
        activity.binding.rvButtons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The clip is set while the window is unfocused, and the link is expected back once focus
        // returns; reversing these steps would leave the clipboard unread.
        controller.windowFocusChanged(false)
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", link))
        controller.windowFocusChanged(true)

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The same contract that built the intent parses the result back into the link string.
        assertEquals(link, contract.parseResult(shadow.resultCode, shadow.resultIntent))
        assertTrue(App.instance().component.userSessionPreferences.instructionFunnelCompleted)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachAddButtonShowsItsInstructionAndATapClosesIt() {
        val intent = InfoActivityContract().createIntent(RuntimeEnvironment.getApplication(), false)
        val activity = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()

        // by link, then from storage: the second and third buttons
        for (position in 1..2) {
            activity.binding.rvButtons.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val dialog = ShadowDialog.getLatestDialog() as InfoInstructionDialog
            assertTrue(dialog.isShowing)
            // A non-null drawable shows the instruction animation was loaded.
            assertNotNull(dialog.binding.animationView.drawable)
            dialog.binding.animationView.performClick()
            assertFalse(dialog.isShowing)
        }
    }
}
