/*
 * Starts the premium onboarding paywall with the BURGER paywall value as an intent extra and
 * checks it through its view binding. It checks that injection hands it the app's database and
 * working view models, that the option rows behave as one radio group, that a restore with no
 * purchase is reported while the screen stays open, and that close finishes it. The activity field
 * is rebuilt for every test.
 */
package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.ui.main.MainViewModel
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumOnboardingActivityTest {
    /**
     * The paywall value travels as the enum constant's name string.
     */
    private val intent = Intent(RuntimeEnvironment.getApplication(), PremiumOnboardingActivity::class.java)
        .putExtra("Paywall_enum", PayWallEnum.BURGER.name)
    private val activity = Robolectric.buildActivity(PremiumOnboardingActivity::class.java, intent).setup().get()

    /**
     * Robolectric's drawable shadow records the resource id a drawable was created from, which
     * tells the checked radio icon from the unchecked one.
     */
    private fun ImageView.shownResource() = shadowOf(drawable).createdFromResId

    @Test
    fun theEntryPointIsInjectedAndItsViewModelsAreBuiltWithTheirDependencies() {
        // assertSame, not assertEquals: the activity must hold the very database instance the app
        // creates.
        assertSame(App.instance().create(), activity.appDatabase)
        assertNotNull(ViewModelProvider(activity)[MainViewModel::class.java].currentFile)
        assertEquals("-50%", activity.binding.tvPercents.text.toString())
    }

    @Test
    fun choosingAnOptionMovesTheSelection() {
        val binding = activity.binding
        // Lifetime starts selected, and each tap checks the tapped option and unchecks the one
        // chosen before.
        assertEquals(R.drawable.ic_radio_button_checked, binding.foreverRadioButton.shownResource())

        binding.btnWeek.performClick()
        assertEquals(R.drawable.ic_radio_button_checked, binding.weekRadioButton.shownResource())
        assertEquals(R.drawable.ic_radio_button_unchecked, binding.foreverRadioButton.shownResource())

        binding.btnYear.performClick()
        assertEquals(R.drawable.ic_radio_button_checked, binding.yearRadioButton.shownResource())
        assertEquals(R.drawable.ic_radio_button_unchecked, binding.weekRadioButton.shownResource())
    }

    @Test
    fun restoreWithoutAStoreLeavesTheUserUnpaidAndTheScreenOpen() {
        activity.binding.btnRestore.performClick()
        // Runs queued main-thread work so the toast from the restore flow exists before it is
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.no_purchase_yet), ShadowToast.getTextOfLatestToast())
        assertFalse(App.isPremiumUser())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeFinishes() {
        activity.binding.btnClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
