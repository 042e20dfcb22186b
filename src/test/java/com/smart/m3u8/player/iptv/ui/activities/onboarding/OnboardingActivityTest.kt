/*
 * Drives the onboarding screen through its three slides with the continue button and checks what
 * the last press leaves behind: the activity finishing, the first-launch flag cleared in the app's
 * session preferences, and the main screen started next.
 */
package com.smart.m3u8.player.iptv.ui.activities.onboarding

import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun continueWalksTheSlidesAndTheLastOneOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val binding = activity.binding
        // Before each of the three presses the test checks the slide it starts on, 0 to 2. That
        // makes the third press the one that must finish the screen.
        for (slide in 0..2) {
            assertEquals(slide, binding.vpSlides.currentItem)
            assertFalse(activity.isFinishing)
            binding.btnContinue.performClick()
        }

        assertTrue(activity.isFinishing)
        assertFalse(App.instance().component.userSessionPreferences.isFirstLaunch)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
