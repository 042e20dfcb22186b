/*
 * Registers the app's ad units with the Supremo ad library in one builder chain, then builds it
 * with logging turned on. Each setAdUnit call ties an AdUnitType and a KeyAd key to an admobId
 * string, and the caller's listener is passed through to setInitializeListener.
 */
package com.smart.m3u8.player.iptv

import android.content.Context

import com.avirise.supremo.supremo.base.SupremoBuilder
import com.avirise.supremo.supremo.model.AdUnitType
import com.avirise.supremo.supremo.model.CatchStrategy
import com.smart.m3u8.player.iptv.ui.activities.SplashActivity

/**
 * Holds only the Context that is handed to SupremoBuilder, and each initUnits call starts a new
 * builder from it.
 */
class SupremoInit(val context: Context) {

    /**
     * The listener is not called here; it is handed unchanged to the builder, which chooses when
     * to invoke it and with what Boolean.
     */
    fun initUnits(listener: (Boolean) -> Unit){
        // Every setter runs before build(), which ends the chain, and its result is discarded.
        // Only INTER_SPLASH sets a CatchStrategy, NONE, while the other units use the builder's
        // default. INTER, INTER_MENU, INTER_CHANNEL and INTER_MOVIE_RATINGS share the same admobId
        // string. Open ads are excluded for SplashActivity.
        SupremoBuilder(context)
            .setAdUnit(
                AdUnitType.INTERSTITIAL,
                adUnitId = KeyAd.INTER,
                admobId = "ca-app-pub-0000000000000000/0000000001"
            )
            .setAdUnit(
                AdUnitType.INTERSTITIAL,
                adUnitId = KeyAd.INTER_SPLASH,
                admobId = "ca-app-pub-0000000000000000/0000000002",
                strategy = CatchStrategy.NONE
            )
            .setAdUnit(
                AdUnitType.INTERSTITIAL,
                adUnitId = KeyAd.INTER_MENU,
                admobId = "ca-app-pub-0000000000000000/0000000001"
            )
            .setAdUnit(
                AdUnitType.INTERSTITIAL,
                adUnitId = KeyAd.INTER_CHANNEL,
                admobId = "ca-app-pub-0000000000000000/0000000001"
            )
            .setAdUnit(
                AdUnitType.INTERSTITIAL,
                adUnitId = KeyAd.INTER_MOVIE_RATINGS,
                admobId = "ca-app-pub-0000000000000000/0000000001"
            )
            .setAdUnit(
                AdUnitType.OPEN,
                adUnitId = KeyAd.OPEN,
                admobId = "ca-app-pub-0000000000000000/0000000003"
            )
            .setAdUnit(
                AdUnitType.BANNER,
                adUnitId = KeyAd.BANNER,
                admobId = "ca-app-pub-0000000000000000/0000000004"
            )
            .setAdUnit(
                AdUnitType.NATIVE,
                adUnitId = KeyAd.NATIVE,
                admobId = "ca-app-pub-0000000000000000/0000000005"
            )
            .setAdUnit(
                AdUnitType.NATIVE,
                adUnitId = KeyAd.NATIVE_ONBOARDING_SLIDE_1,
                admobId = "ca-app-pub-0000000000000000/0000000006"
            )
            .setAdUnit(
                AdUnitType.NATIVE,
                adUnitId = KeyAd.NATIVE_ONBOARDING_SLIDE_2,
                admobId = "ca-app-pub-0000000000000000/0000000007"
            )
            .setAdUnit(
                AdUnitType.NATIVE,
                adUnitId = KeyAd.NATIVE_ONBOARDING_SLIDE_3,
                admobId = "ca-app-pub-0000000000000000/0000000008"
            )
            .excludeOpenAdsClass( SplashActivity::class.java)
            .setInitializeListener(listener)
            .loggerEnable(true)
            .build()
    }
}
