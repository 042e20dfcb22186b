/*
 * Each test builds SplashActivity through launch and inspects either the next started activity or
 * the log lines written under one tag. The stored first-launch flag in the user session
 * preferences decides the route. The shared helper forgetActivitiesOfEarlierTests runs before each
 * test.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.content.Intent
import android.net.Uri
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.ui.activities.main.MainActivity
import com.smart.m3u8.player.iptv.ui.forgetActivitiesOfEarlierTests
import com.smart.m3u8.player.iptv.ui.activities.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The launcher: onboarding on the first launch, the main menu after; a deep link's UTM is logged. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun forgetEarlierActivities() = forgetActivitiesOfEarlierTests()

    /**
     * The default Intent has no action and no data, so it is a plain launcher start; setup drives
     * the activity to resumed.
     */
    private fun launch(intent: Intent = Intent()) =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    @Test
    fun theFirstLaunchOpensOnboardingAndALaterOneTheMainMenu() {
        assertEquals(OnboardingActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component!!.className)

        // Marking the first launch done makes the second launch in the same test go to the main
        // menu.
        App.instance().component.userSessionPreferences.completeFirstLaunch()
        assertEquals(MainActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDeepLinkWithUtmSourceIsLogged() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/open?utm_source=Mail&utm_medium=letter&utm_campaign=Spring%20Sale")))
        // The log line only exists after the tasks posted to the main looper have run.
        ShadowLooper.idleMainLooper()

        val logs = ShadowLog.getLogsForTag("DeepLinkHandlerLog").map { it.msg }
        // The message lists every log so a failure shows what was logged. In the expected suffix,
        // values are lowercased and "Spring%20Sale" becomes "spring_sale", keys come sorted, not
        // in URL order, and each pair ends with a comma.
        assertTrue(logs.toString(), logs.any { it.endsWith("rez Data : utm_campaign: spring_sale, utm_medium: letter, utm_source: mail,") })
    }
}
