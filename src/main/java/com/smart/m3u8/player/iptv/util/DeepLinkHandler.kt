package com.smart.m3u8.player.iptv.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeepLinkHandler(private val context: Context) {

    private val localScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val LOG = "DeepLinkHandlerLog"


    /**
     * Set only after a non-null Firebase link is handled, so later links are ignored while null
     * results still let a later call run.
     */
    private var check: Boolean = false

    // Firebase
    val analytics: FirebaseAnalytics = Firebase.analytics

    // Intent
    private val intentData1 = CompletableDeferred<String?>()
    private val intentData2 = CompletableDeferred<String?>()
    private val intentData3 = CompletableDeferred<String?>()

    // Firebase
    private val firebaseData1 = CompletableDeferred<String?>()
    private val firebaseData2 = CompletableDeferred<String?>()
    private val firebaseData3 = CompletableDeferred<String?>()

    // Facebook
    private val facebookData1 = CompletableDeferred<String?>()
    private val facebookData2 = CompletableDeferred<String?>()
    private val facebookData3 = CompletableDeferred<String?>()

    var dataIsReady = false

    init {

        localScope.launch {

            // Attempt to get rez data: prioritize intent-based data, fallback to Facebook, then Firebase
            val campaign =   intentData1.await() ?: facebookData1.await() ?: firebaseData1.await()
            val medium =    intentData2.await() ?: facebookData2.await() ?: firebaseData2.await()
            val source =    intentData3.await() ?: facebookData3.await() ?: firebaseData3.await()

            val bundle = bundleOf(
                "utm_campaign" to campaign,
                "utm_medium" to medium,
                "utm_source" to source
            )

            // Each non-null value becomes its own event name, and all three events carry the same
            // bundle of raw, unnormalised values.
            campaign?.let { analytics.logEvent(it.toSt(), bundle) }
            medium?.let { analytics.logEvent(it.toSt(), bundle) }
            source?.let { analytics.logEvent(it.toSt(), bundle) }

            Log.d(
                LOG,
                "---------------------------> rez Data : " +
                        "utm_campaign: ${campaign?.toSt()}, " +
                        "utm_medium: ${medium?.toSt()}, " +
                        "utm_source: ${source?.toSt()},"
            )
        }
    }

    /**
     * Lowercases with the device locale and turns spaces into underscores, so "Spring Sale"
     * becomes "spring_sale". The result can differ between locales.
     */
    fun String.toSt() = this.lowercase(Locale.getDefault()).replace(" ", "_")

    fun checkData(intent: Intent, activity: Activity) {

        // Prepare Facebook SDK
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(activity) { fbLinkData: AppLinkData? ->

            Log.d(LOG, "facebookAppLinkData1: " + fbLinkData?.ref)
            Log.d(LOG, "facebookAppLinkData2: " + fbLinkData?.promotionCode)
            Log.d(LOG, "facebookAppLinkData3: " + fbLinkData?.argumentBundle)
            Log.d(LOG, "facebookAppLinkData4: " + fbLinkData?.refererData)
            Log.d(LOG, "facebookAppLinkData5: " + fbLinkData?.appLinkData)

            val linkCampaign = fbLinkData?.appLinkData?.opt("utm_campaign")?.toString()
            val linkMedium = fbLinkData?.appLinkData?.opt("utm_medium")?.toString()
            val linkSource = fbLinkData?.appLinkData?.opt("utm_source")?.toString()

            Log.d(LOG, "fb1: utm_campaign: ${linkCampaign}, utm_medium: ${linkMedium}, utm_source: ${linkSource},")

            val fb1 = fbLinkData?.argumentBundle?.getString("utm_campaign")
            val fb2 = fbLinkData?.argumentBundle?.getString("utm_medium")
            val fb3 = fbLinkData?.argumentBundle?.getString("utm_source")

            Log.d(LOG, "fb2: utm_campaign: ${fb1}, utm_medium: ${fb2}, utm_source: ${fb3},")

            val fr1 = fbLinkData?.refererData?.getString("utm_campaign")
            val fr2 = fbLinkData?.refererData?.getString("utm_medium")
            val fr3 = fbLinkData?.refererData?.getString("utm_source")

            Log.d(LOG, "fb3: utm_campaign: ${fr1}, utm_medium: ${fr2}, utm_source: ${fr3},")

            // Priority for each field is argumentBundle, then refererData, then the appLinkData
            // JSON.
            val fi1 = fb1 ?: fr1 ?: linkCampaign
            val fi2 = fb2 ?: fr2 ?: linkMedium
            val fi3 = fb3 ?: fr3 ?: linkSource

            Log.d(LOG, "fb rez: utm_campaign: ${fi1}, utm_medium: ${fi2}, sutm_source: ${fi3},")

            // Completes even with null, so the fallback chain in init can move on to Firebase.
            // Each deferred takes only its first value, so repeat calls change nothing.
            if (!facebookData1.isCompleted) { facebookData1.complete(fi1) }
            if (!facebookData2.isCompleted) { facebookData2.complete(fi2) }
            if (!facebookData3.isCompleted) { facebookData3.complete(fi3) }
        }


        // Prepare intent data
        Log.d(LOG, "intent1: ${activity.intent.data}")
        Log.d(LOG, "intent3: ${activity.intent.data?.query}")
        Log.d(LOG, "intent4: ${activity.intent.data?.host}")
        Log.d(LOG, "intent5: ${activity.intent.data?.encodedPath}")

        val intentCampaign = activity.intent.data?.getQueryParameter("utm_campaign")
        val intentMedium = activity.intent.data?.getQueryParameter("utm_medium")
        val intentSource = activity.intent.data?.getQueryParameter("utm_source")

        // These complete synchronously, before the Facebook and Firebase callbacks can run. An
        // absent query parameter yields null, which defers to the next source.
        if (!intentData1.isCompleted) { intentData1.complete(intentCampaign) }
        if (!intentData2.isCompleted) { intentData2.complete(intentMedium) }
        if (!intentData3.isCompleted) { intentData3.complete(intentSource) }

        Log.d(LOG, "intent data: utm_campaign: ${intentCampaign}, utm_medium: ${intentMedium}, utm_source: ${intentSource},")

        // Prepare Firebase data
        Firebase
            .dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData ->

                Log.d(LOG, "Firebase1-------> ${pendingDynamicLinkData?.link}")
                Log.d(LOG, "Firebase2-------> ${pendingDynamicLinkData?.redirectUrl}")
                Log.d(LOG, "Firebase3-------> ${pendingDynamicLinkData?.link?.query}")
                Log.d(LOG, "Firebase4-------> ${pendingDynamicLinkData?.utmParameters}")
                Log.d(LOG, "Firebase5-------> ${pendingDynamicLinkData?.extensions}")

                // Both listeners are tied to the activity and are dropped when it stops. If
                // neither fires first, the Firebase deferreds stay incomplete.
                if (pendingDynamicLinkData != null) {
                    Log.d(LOG, "pendingDynamicLinkData != null")

                    if (check) return@addOnSuccessListener
                    check = true

                    val pendingDynamicLink = pendingDynamicLinkData.link
                    val fb1 = pendingDynamicLink?.getQueryParameter("utm_campaign")
                    val fb2 = pendingDynamicLink?.getQueryParameter("utm_medium")
                    val fb3 = pendingDynamicLink?.getQueryParameter("utm_source")

                    if (!firebaseData1.isCompleted) { firebaseData1.complete(fb1) }
                    if (!firebaseData2.isCompleted) { firebaseData2.complete(fb2) }
                    if (!firebaseData3.isCompleted) { firebaseData3.complete(fb3) }

                    Log.d(LOG, "firebase data : utm_campaign: ${fb1}, utm_medium: ${fb2}, utm_source: ${fb3},")

                } else {
                    Log.d(LOG, "pendingDynamicLinkData == null")

                    // A missing dynamic link still completes with null, so the awaits in init
                    // finish instead of suspending.
                    if (!firebaseData1.isCompleted) { firebaseData1.complete(null) }
                    if (!firebaseData2.isCompleted) { firebaseData2.complete(null) }
                    if (!firebaseData3.isCompleted) { firebaseData3.complete(null) }
                }
            }
            .addOnFailureListener(activity) { e ->
                if (!firebaseData1.isCompleted) { firebaseData1.complete(null) }
                if (!firebaseData2.isCompleted) { firebaseData2.complete(null) }
                if (!firebaseData3.isCompleted) { firebaseData3.complete(null) }

                Log.d(LOG, "error : ${e.message}")
            }
    }
}
