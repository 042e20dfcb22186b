/*
 * Builds the premium screen once per test, since JUnit makes a new test object for each test. It
 * then checks the titles of the lifetime, weekly and monthly rows and that the close button
 * finishes the screen.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium

import android.widget.TextView
import androidx.core.view.children
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.view.TitlePremView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()

    /**
     * Reads a row's title as the text of the first TextView among the view's direct children, so a
     * layout that puts another TextView first would break these checks.
     */
    private fun TitlePremView.title() = children.filterIsInstance<TextView>().first().text.toString()

    @Test
    fun itShowsTheLifetimeWeeklyAndMonthlyRows() {
        val binding = activity.binding
        assertEquals(activity.getString(R.string.premium_forever), binding.lifeAccess.title())
        assertEquals(activity.getString(R.string.premium_week), binding.weekAccess.title())
        assertEquals(activity.getString(R.string.premium_month), binding.monthAccess.title())
    }

    @Test
    fun closeFinishes() {
        activity.binding.close.performClick()
        assertTrue(activity.isFinishing)
    }
}
