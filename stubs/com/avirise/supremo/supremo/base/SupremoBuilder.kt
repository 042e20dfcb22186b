// Stand-in for the ad SDK com.avirise.supremo (not served here): the builder takes the ad units
// and settings, starts no ad network, and calls the initialize listener back at once with false
// (no ads ready).
package com.avirise.supremo.supremo.base

import android.app.Activity
import android.content.Context
import android.util.Log
import com.avirise.supremo.supremo.model.AdUnitType
import com.avirise.supremo.supremo.model.CatchStrategy

class SupremoBuilder(context: Context) {

    private val adUnitIds = mutableListOf<String>()
    private var initializeListener: ((Boolean) -> Unit)? = null
    private var loggerEnabled = false

    /** A null [strategy] keeps the builder's default. */
    fun setAdUnit(
        type: AdUnitType,
        adUnitId: String,
        admobId: String,
        strategy: CatchStrategy? = null
    ): SupremoBuilder = apply {
        adUnitIds += adUnitId
    }

    /** Open ads are never shown, so the excluded activities need no keeping. */
    fun excludeOpenAdsClass(vararg activities: Class<out Activity>): SupremoBuilder = this

    fun setInitializeListener(listener: (Boolean) -> Unit): SupremoBuilder = apply {
        initializeListener = listener
    }

    fun loggerEnable(enable: Boolean): SupremoBuilder = apply {
        loggerEnabled = enable
    }

    fun build() {
        if (loggerEnabled) Log.d(TAG, "${adUnitIds.size} ad units set; no ads are served here")
        initializeListener?.invoke(false)
    }

    private companion object {
        const val TAG = "Supremo"
    }
}
