/*
 * Checks that the theme toggle flips the stored dark flag and, except in the preferences-only
 * variant, applies the matching AppCompat night mode. A new DarkModeUtil is built after each
 * change, so the flag must be read back from storage rather than held in the object.
 */
package com.smart.m3u8.player.iptv.util

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.smart.m3u8.player.iptv.ui.forgetActivitiesOfEarlierTests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DarkModeUtilTest {

    @Before
    fun forgetEarlierActivities() = forgetActivitiesOfEarlierTests()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun changeThemeFlipsTheStoredModeAndAppliesIt() {
        val darkMode = DarkModeUtil(context)
        // A fresh install is expected to start dark.
        assertTrue(darkMode.isDark())

        darkMode.changeTheme()
        assertFalse(DarkModeUtil(context).isDark())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        darkMode.changeTheme()
        assertTrue(DarkModeUtil(context).isDark())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun changeThemeOnlyPreferencesStoresWithoutApplying() {
        // Neither toggle sets this mode, so finding it unchanged afterwards shows nothing was
        // applied.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val darkMode = DarkModeUtil(context)

        darkMode.changeThemeOnlyPreferences()

        assertFalse(darkMode.isDark())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
