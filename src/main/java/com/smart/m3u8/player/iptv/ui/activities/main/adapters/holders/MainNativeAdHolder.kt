/*
 * Fills a menu row with a native ad through Supremo.showNative under the KeyAd.NATIVE key. The
 * result callback resizes the row: when an ad arrives, the row spans full width with a height from
 * getDp(260); when none arrives, the row collapses to no space.
 */
package com.smart.m3u8.player.iptv.ui.activities.main.adapters.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.avirise.supremo.supremo.base.Supremo
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.m3u8.player.iptv.KeyAd
import com.smart.m3u8.player.iptv.databinding.ItemMainNativeAdBinding
import com.smart.m3u8.player.iptv.util.ext.getDp
import kotlinx.coroutines.CoroutineScope

class MainNativeAdHolder(
    binding: ItemMainNativeAdBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val nativeAdHolder = binding.root

    /**
     * Runs on every bind, so a recycled holder requests an ad again each time it is shown.
     */
    fun bind() {
        Supremo.showNative(
            nativeAdHolder,
            KeyAd.NATIVE,
            { ad: NativeAd? ->
                if (ad != null) {
                    // The params are reassigned, not only mutated, because setting layoutParams on
                    // a view makes it request a new layout with the new size.
                    nativeAdHolder.layoutParams = nativeAdHolder.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = getDp(260)
                    }
                    nativeAdHolder.visibility = View.VISIBLE
                } else {
                    // A null ad sets height to zero and, when the params support margins, clears
                    // them, so no gap remains; GONE then hides the view entirely.
                    nativeAdHolder.layoutParams = nativeAdHolder.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = getDp(0)
                        (this as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
                    }
                    nativeAdHolder.visibility = View.GONE
                }
            },
            { _: CoroutineScope -> }
        )
    }
}
