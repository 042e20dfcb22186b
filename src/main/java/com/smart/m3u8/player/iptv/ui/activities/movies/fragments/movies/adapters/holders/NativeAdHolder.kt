/*
 * Fills one native ad slot in the movies list through the Supremo SDK. The slot is sized and shown
 * or hidden according to whether an ad arrives.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.movies.adapters.holders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.avirise.supremo.supremo.base.Supremo
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.databinding.ItemMoviesNativeAdBinding
import com.smart.m3u8.player.iptv.util.ext.getDp

class NativeAdHolder(
    binding: ItemMoviesNativeAdBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val nativeAdHolder = binding.root

    /** With an ad the slot is 260dp tall; with none it collapses and hides, leaving no gap. */
    fun bind() {
        // Each bind requests an ad again. The first lambda resizes the slot when the SDK reports
        // an ad or none; the second lambda does nothing.
        Supremo.showNative(
            nativeAdHolder,
            KeyAd.NATIVE,
            { ad: NativeAd? ->
                nativeAdHolder.updateLayoutParams<ViewGroup.LayoutParams> {
                    // getDp converts 260 to pixels for the screen density.
                    height = if (ad != null) getDp(260) else 0
                }
                nativeAdHolder.isVisible = ad != null
            },
            {}
        )
    }
}
