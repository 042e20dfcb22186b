// Stand-in for the ad SDK com.avirise.supremo (not served here): the builder takes the ad units
// and settings, starts no ad network, and calls the initialize listener back at once with false
// (no ads ready).
package com.avirise.supremo.supremo.base

import android.app.Activity
import android.content.Context
import com.avirise.supremo.supremo.model.AdUnitType
import com.avirise.supremo.supremo.model.CatchStrategy

class SupremoBuilder(context: Context) {

    private var initializeListener: ((Boolean) -> Unit)? = null

    /** A null [strategy] keeps the builder's default. */
    fun setAdUnit(
        type: AdUnitType,
        adUnitId: String,
        admobId: String,
        strategy: CatchStrategy? = null
    ): SupremoBuilder = this

    /** Open ads are never shown, so the excluded activities need no keeping. */
    fun excludeOpenAdsClass(vararg activities: Class<out Activity>): SupremoBuilder = this

    fun setInitializeListener(listener: (Boolean) -> Unit): SupremoBuilder = apply {
        initializeListener = listener
    }

    fun loggerEnable(enable: Boolean): SupremoBuilder = this

    fun build() {
        initializeListener?.invoke(false)
    }
}
