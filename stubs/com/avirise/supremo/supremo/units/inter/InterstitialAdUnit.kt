// Stand-in for the ad SDK com.avirise.supremo (not served here): the interstitial calls that
// Supremo answers; an implementation calls callback once the ad is over (here: at once).
package com.avirise.supremo.supremo.units.inter

import android.app.Activity

interface InterstitialAdUnit {

    fun showInter(activity: Activity, adId: String, callback: () -> Unit)

    /** Like showInter, but waits for an ad that is still loading. */
    fun showInterWhenLoading(activity: Activity, adId: String, callback: () -> Unit)
}
