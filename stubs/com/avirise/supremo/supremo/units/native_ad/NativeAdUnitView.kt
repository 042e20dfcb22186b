// Stand-in for the ad SDK com.avirise.supremo (not served here): the native ad slot of the
// layouts. No ad loads into it, so setKey leaves it empty and hides it.
package com.avirise.supremo.supremo.units.native_ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setKey(key: String) {
        visibility = GONE
    }
}
