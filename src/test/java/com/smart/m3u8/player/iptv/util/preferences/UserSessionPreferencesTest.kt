/*
 * Checks that the launch counter and the first-launch and instruction-funnel flags persist: a
 * second instance on the same context reads back what the first wrote.
 */
package com.smart.m3u8.player.iptv.util.preferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserSessionPreferencesTest {

    @Test
    fun launchesAndFirstLaunchAndFunnelAreStored() {
        val preferences = UserSessionPreferences(RuntimeEnvironment.getApplication())
        // the app's start counted the first launch
        assertEquals(1, preferences.appLaunchCount)
        assertTrue(preferences.isFirstLaunch)
        assertFalse(preferences.instructionFunnelCompleted)

        // Starting from the one launch already counted, two increments give 3.
        preferences.increaseAppLaunchCount()
        preferences.increaseAppLaunchCount()
        preferences.completeFirstLaunch()
        preferences.completeInstructionFunnel()

        val reread = UserSessionPreferences(RuntimeEnvironment.getApplication())
        assertEquals(3, reread.appLaunchCount)
        assertFalse(reread.isFirstLaunch)
        assertTrue(reread.instructionFunnelCompleted)
    }
}
