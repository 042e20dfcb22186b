/*
 * Checks billing behaviour where no Play Store client can connect, as under Robolectric. A restore
 * must report BillingNotConnected, leave the products empty, fire no billing event and grant no
 * premium. The premium flag depends only on whether the stored Prem row is marked not free.
 */
package iptvapp.billing

import android.content.Context
import com.smart.m3u8.player.iptv.App
import iptvapp.database.Prem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BillingHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutPlayStoreRestoreAnswersNotConnectedAndNoProducts() {
        val events = mutableListOf<BillingEvent>()
        // The listener keeps only the event, so the test can check that none fired.
        val helper = BillingHelper(context, listOf("no_ad_id"), listOf("premium_version")) { event, _, _ ->
            events += event
        }
        val states = mutableListOf<RestoreState>()

        helper.restorePurchases { states += it }
        // Runs the callbacks queued on the main looper, so the states are recorded before the
        // assertions.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(RestoreState.BillingNotConnected), states)
        // An empty Products() means no product details were loaded.
        assertEquals(Products(), helper.productsStateFlow.value)
        assertTrue(events.isEmpty())
        assertFalse(App.isPremiumUser())
        // Closes the billing client at the end of the test.
        helper.endClientConnection()
    }

    @Test
    fun onlyAPaidPremRowMakesThePremiumUser() = runBlocking {
        val prem = App.instance().create().premDao()
        // A Prem row with default values must leave the user not premium.
        prem.updatePrem(Prem())
        assertFalse(App.isPremiumUser())

        // Marking the row not free is the one change that makes the user premium.
        prem.updatePrem(Prem(isFree = false))
        assertTrue(App.isPremiumUser())
    }
}
