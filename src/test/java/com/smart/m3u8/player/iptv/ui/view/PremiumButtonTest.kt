/*
 * Checks the premium button from both sides. For a free user a tap opens the onboarding paywall
 * with the paywall value for the given screen. For a premium user the button is hidden as soon as
 * it is built.
 */
package com.smart.m3u8.player.iptv.ui.view

import android.app.Activity
import android.view.View
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.ui.activities.premium.onboarding.PremiumOnboardingActivity
import com.smart.m3u8.player.iptv.util.firebase.paywall.PayWallEnum
import iptvapp.database.Prem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumButtonTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aTapOpensTheOnboardingPaywallForTheScreen() {
        // The screen name "Main" selects the SWITCHER_MAIN paywall value, passed by name in the
        // Paywall_enum extra.
        PremiumButton(activity).apply { setOnClickListener(activity, "Main") }.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumOnboardingActivity::class.java.name, started.component?.className)
        assertEquals(PayWallEnum.SWITCHER_MAIN.name, started.getStringExtra("Paywall_enum"))
    }

    @Test
    fun aPremiumUserDoesNotSeeIt() {
        // The premium record is stored before the button is constructed, since the visibility is
        // read straight after construction.
        runBlocking { App.instance().create().premDao().updatePrem(Prem(isFree = false)) }

        assertEquals(View.GONE, PremiumButton(activity).visibility)
    }
}
