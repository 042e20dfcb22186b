// Stand-in for the ad SDK com.avirise.supremo (not served here): no ad is ever shown; each show
// call hands straight back to its callback, as if the ad had been closed, so the app goes on.
package com.avirise.supremo.supremo.base

import android.app.Activity
import android.view.ViewGroup
import com.avirise.supremo.supremo.units.inter.InterstitialAdUnit
import com.avirise.supremo.supremo.units.native_ad.NativeAdUnitView
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope

object Supremo : InterstitialAdUnit {

    override fun showInter(activity: Activity, adId: String, callback: () -> Unit) {
        callback()
    }

    override fun showInterWhenLoading(activity: Activity, adId: String, callback: () -> Unit) {
        callback()
    }

    /** No banner loads: the holder is left as it is, empty. */
    fun showBanner(activity: Activity, holder: ViewGroup, adId: String) {
    }

    /**
     * No native ad loads: [onResult] gets null at once, so the caller can hide the slot. Nothing
     * is loading, so [onLoading] is never called.
     */
    fun showNative(
        holder: NativeAdUnitView,
        adId: String,
        onResult: (NativeAd?) -> Unit,
        onLoading: (CoroutineScope) -> Unit
    ) {
        onResult(null)
    }

    /** No app-open ad is ever shown, so there is nothing to skip. */
    fun skipNextShowOpenAds(count: Int) {
    }

    fun isAdAvailable(): Boolean = false
}
