/*
 * Shows a native ad row in the details list by handing the row's root view to Supremo.showNative
 * under KeyAd.NATIVE. The first callback sizes the row from the ad it receives. A non-null ad
 * makes the row full width, getDp(260) tall, with getDp(12) side margins, and visible. A null ad
 * makes it zero height, with no margins, and hidden, so the row takes no space.
 */
package com.smart.m3u8.player.iptv.ui.activities.movies.fragments.details.adapters.holders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.avirise.supremo.supremo.base.Supremo
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.databinding.ItemMovieDetailsNativeAdBinding
import com.smart.m3u8.player.iptv.util.ext.getDp

class MovieDetailsNativeAdHolder(
    binding: ItemMovieDetailsNativeAdBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val nativeAdHolder = binding.root

    /**
     * Each call, including each rebind of a recycled holder, calls Supremo.showNative again.
     */
    fun bind() {
        Supremo.showNative(
            nativeAdHolder,
            KeyAd.NATIVE,
            { ad: NativeAd? ->
                if (ad != null) {
                    nativeAdHolder.updateLayoutParams {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = getDp(260)
                        // Margins are applied only when the parent supplied MarginLayoutParams;
                        // otherwise only the width and height change.
                        if (this is ViewGroup.MarginLayoutParams) this.setMargins(
                            getDp(
                                12
                            ), 0, getDp(12), 0
                        )
                    }
                    nativeAdHolder.isVisible = true
                } else {
                    nativeAdHolder.updateLayoutParams {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = getDp(0)
                        if (this is ViewGroup.MarginLayoutParams) this.setMargins(
                            0, 0, 0, 0
                        )
                    }
                    nativeAdHolder.isVisible = false
                }
            },
            {
            }
        )
    }
}
