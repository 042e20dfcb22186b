/*
 * Gathers UTM campaign, medium and source values from three places: the launching activity's
 * intent URI query, a Facebook deferred app link, and a Firebase dynamic link. Each source puts
 * each value into its own CompletableDeferred. A coroutine started at construction awaits them
 * and, for each key, takes the first non-null value in the order intent, Facebook, Firebase. It
 * then logs a Firebase Analytics event named after each found value. checkData must be called
 * before anything completes; until then the coroutine stays suspended.
 */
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

    /**
     * Runs on the main thread, so the init coroutine resumes there once the deferreds complete;
     * nothing shown cancels this scope.
     */
    private val localScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val LOG = "DeepLinkHandlerLog"


    /**
     * Lets only the first non-null dynamic link result be processed; the null and failure paths
     * leave it false.
     */
    private var firebaseLinkHandled: Boolean = false

    // Firebase
    val analytics: FirebaseAnalytics = Firebase.analytics

    // Intent
    private val campaignFromIntent = CompletableDeferred<String?>()
    /**
     * Each deferred holds one key from one source, with null meaning absent; every complete call
     * is guarded by isCompleted, so the first value wins.
     */
    private val mediumFromIntent = CompletableDeferred<String?>()
    private val sourceFromIntent = CompletableDeferred<String?>()

    // Firebase
    private val campaignFromFirebase = CompletableDeferred<String?>()
    private val mediumFromFirebase = CompletableDeferred<String?>()
    private val sourceFromFirebase = CompletableDeferred<String?>()

    // Facebook
    private val campaignFromFacebook = CompletableDeferred<String?>()
    private val mediumFromFacebook = CompletableDeferred<String?>()
    private val sourceFromFacebook = CompletableDeferred<String?>()

    var dataIsReady = false

    init {

        // Suspends until the needed deferreds complete; if checkData is never called, it waits
        // forever and logs nothing.
        localScope.launch {

            // Attempt to get rez data: prioritize intent-based data, fallback to Facebook, then Firebase
            val campaign =   campaignFromIntent.await() ?: campaignFromFacebook.await() ?: campaignFromFirebase.await()
            // The Elvis chain short-circuits: an intent medium of "cpc" means the Facebook and
            // Firebase medium values are never awaited, while a null intent value makes it wait on
            // Facebook even if Firebase has already answered.
            val medium =    mediumFromIntent.await() ?: mediumFromFacebook.await() ?: mediumFromFirebase.await()
            val source =    sourceFromIntent.await() ?: sourceFromFacebook.await() ?: sourceFromFirebase.await()

            // Absent keys go into the bundle as null values.
            val bundle = bundleOf(
                "utm_campaign" to campaign,
                "utm_medium" to medium,
                "utm_source" to source
            )

            // Each non-null value becomes its own event name with the shared bundle, so up to
            // three events are logged. For example, campaign "Summer Sale" logs "summer_sale".
            campaign?.let { analytics.logEvent(it.toEventName(), bundle) }
            medium?.let { analytics.logEvent(it.toEventName(), bundle) }
            source?.let { analytics.logEvent(it.toEventName(), bundle) }

            Log.d(
                LOG,
                "---------------------------> rez Data : " +
                        "utm_campaign: ${campaign?.toEventName()}, " +
                        "utm_medium: ${medium?.toEventName()}, " +
                        "utm_source: ${source?.toEventName()},"
            )
        }
    }

    /**
     * Lowercases with the device locale and replaces only spaces, so "Spring Promo" becomes
     * "spring_promo" while hyphens and other characters stay.
     */
    fun String.toEventName() = this.lowercase(Locale.getDefault()).replace(" ", "_")

    /**
     * Firebase reads the intent parameter, but the URI query is read from activity.intent, so the
     * two can differ if the caller passes another intent.
     */
    fun checkData(intent: Intent, activity: Activity) {

        // Prepare Facebook SDK
        FacebookSdk.setAutoInitEnabled(true)
        // Initializes the SDK before the deferred link fetch below, which depends on it being set
        // up.
        FacebookSdk.fullyInitialize()
        // The callback is asynchronous; with no deferred link, fbLinkData is null and all three
        // Facebook values complete as null.
        AppLinkData.fetchDeferredAppLinkData(activity) { fbLinkData: AppLinkData? ->

            Log.d(LOG, "facebookAppLinkData1: " + fbLinkData?.ref)
            Log.d(LOG, "facebookAppLinkData2: " + fbLinkData?.promotionCode)
            Log.d(LOG, "facebookAppLinkData3: " + fbLinkData?.argumentBundle)
            Log.d(LOG, "facebookAppLinkData4: " + fbLinkData?.refererData)
            Log.d(LOG, "facebookAppLinkData5: " + fbLinkData?.appLinkData)

            // opt returns null for a missing JSON key, and toString turns any other stored value
            // into text.
            val linkCampaign = fbLinkData?.appLinkData?.opt("utm_campaign")?.toString()
            val linkMedium = fbLinkData?.appLinkData?.opt("utm_medium")?.toString()
            val linkSource = fbLinkData?.appLinkData?.opt("utm_source")?.toString()

            Log.d(LOG, "fb1: utm_campaign: ${linkCampaign}, utm_medium: ${linkMedium}, utm_source: ${linkSource},")

            val argumentCampaign = fbLinkData?.argumentBundle?.getString("utm_campaign")
            val argumentMedium = fbLinkData?.argumentBundle?.getString("utm_medium")
            val argumentSource = fbLinkData?.argumentBundle?.getString("utm_source")

            Log.d(LOG, "fb2: utm_campaign: ${argumentCampaign}, utm_medium: ${argumentMedium}, utm_source: ${argumentSource},")

            val refererCampaign = fbLinkData?.refererData?.getString("utm_campaign")
            val refererMedium = fbLinkData?.refererData?.getString("utm_medium")
            val refererSource = fbLinkData?.refererData?.getString("utm_source")

            Log.d(LOG, "fb3: utm_campaign: ${refererCampaign}, utm_medium: ${refererMedium}, utm_source: ${refererSource},")

            // Precedence is argument bundle, then referer data, then app link JSON. For example, a
            // null argument value and a referer value of "fb_ads" gives "fb_ads".
            val facebookCampaign = argumentCampaign ?: refererCampaign ?: linkCampaign
            val facebookMedium = argumentMedium ?: refererMedium ?: linkMedium
            val facebookSource = argumentSource ?: refererSource ?: linkSource

            Log.d(LOG, "fb rez: utm_campaign: ${facebookCampaign}, utm_medium: ${facebookMedium}, sutm_source: ${facebookSource},")

            // The guards keep the first callback's values if checkData runs more than once.
            if (!campaignFromFacebook.isCompleted) { campaignFromFacebook.complete(facebookCampaign) }
            if (!mediumFromFacebook.isCompleted) { mediumFromFacebook.complete(facebookMedium) }
            if (!sourceFromFacebook.isCompleted) { sourceFromFacebook.complete(facebookSource) }
        }


        // Prepare intent data
        Log.d(LOG, "intent1: ${activity.intent.data}")
        Log.d(LOG, "intent3: ${activity.intent.data?.query}")
        Log.d(LOG, "intent4: ${activity.intent.data?.host}")
        Log.d(LOG, "intent5: ${activity.intent.data?.encodedPath}")

        // Returns the decoded query value, or null when the key is missing or the intent has no
        // data URI.
        val intentCampaign = activity.intent.data?.getQueryParameter("utm_campaign")
        val intentMedium = activity.intent.data?.getQueryParameter("utm_medium")
        val intentSource = activity.intent.data?.getQueryParameter("utm_source")

        // These complete synchronously inside checkData, so the coroutine passes the intent awaits
        // right away.
        if (!campaignFromIntent.isCompleted) { campaignFromIntent.complete(intentCampaign) }
        if (!mediumFromIntent.isCompleted) { mediumFromIntent.complete(intentMedium) }
        if (!sourceFromIntent.isCompleted) { sourceFromIntent.complete(intentSource) }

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

                // The result is null when the intent carries no dynamic link.
                if (pendingDynamicLinkData != null) {
                    Log.d(LOG, "pendingDynamicLinkData != null")

                    // A repeated non-null result returns here, leaving the first values in place.
                    if (firebaseLinkHandled) return@addOnSuccessListener
                    firebaseLinkHandled = true

                    val pendingDynamicLink = pendingDynamicLinkData.link
                    val dynamicLinkCampaign = pendingDynamicLink?.getQueryParameter("utm_campaign")
                    val dynamicLinkMedium = pendingDynamicLink?.getQueryParameter("utm_medium")
                    val dynamicLinkSource = pendingDynamicLink?.getQueryParameter("utm_source")

                    if (!campaignFromFirebase.isCompleted) { campaignFromFirebase.complete(dynamicLinkCampaign) }
                    if (!mediumFromFirebase.isCompleted) { mediumFromFirebase.complete(dynamicLinkMedium) }
                    if (!sourceFromFirebase.isCompleted) { sourceFromFirebase.complete(dynamicLinkSource) }

                    Log.d(LOG, "firebase data : utm_campaign: ${dynamicLinkCampaign}, utm_medium: ${dynamicLinkMedium}, utm_source: ${dynamicLinkSource},")

                } else {
                    Log.d(LOG, "pendingDynamicLinkData == null")

                    // Completing with null lets the fallback chain end instead of waiting on
                    // Firebase indefinitely.
                    if (!campaignFromFirebase.isCompleted) { campaignFromFirebase.complete(null) }
                    if (!mediumFromFirebase.isCompleted) { mediumFromFirebase.complete(null) }
                    if (!sourceFromFirebase.isCompleted) { sourceFromFirebase.complete(null) }
                }
            }
            .addOnFailureListener(activity) { e ->
                if (!campaignFromFirebase.isCompleted) { campaignFromFirebase.complete(null) }
                if (!mediumFromFirebase.isCompleted) { mediumFromFirebase.complete(null) }
                if (!sourceFromFirebase.isCompleted) { sourceFromFirebase.complete(null) }

                // The deferreds are completed with null above, so a failed lookup counts as no
                // Firebase data and lets the coroutine finish.
                Log.d(LOG, "error : ${e.message}")
            }
    }
}
