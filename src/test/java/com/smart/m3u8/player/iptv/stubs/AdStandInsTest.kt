package com.smart.m3u8.player.iptv.stubs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.avirise.supremo.supremo.base.Supremo
import com.avirise.supremo.supremo.base.SupremoBuilder
import com.avirise.supremo.supremo.model.AdUnitType
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.m3u8.player.iptv.databinding.DialogDeleteSelectedFilesBinding
import com.smart.m3u8.player.iptv.databinding.ItemNativeAdBinding
import com.smart.m3u8.player.iptv.databinding.PremScrBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The stand-in ad SDK shows nothing and always hands back at once; its views inflate. */
@RunWith(RobolectricTestRunner::class)
class AdStandInsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun initAndInterstitialsCallBackAtOnce() {
        val calls = mutableListOf<String>()
        SupremoBuilder(activity)
            .setAdUnit(AdUnitType.INTERSTITIAL, adUnitId = "inter", admobId = "id")
            .setInitializeListener { calls += "init" }
            .build()
        Supremo.showInterWhenLoading(activity, "inter") { calls += "splash" }
        Supremo.showInter(activity, "inter") { calls += "inter" }
        assertEquals(listOf("init", "splash", "inter"), calls)
        assertFalse(Supremo.isAdAvailable())
    }

    @Test
    fun nativeSlotGetsNoAdAndStaysEmpty() {
        val binding = ItemNativeAdBinding.inflate(inflater)
        var result: NativeAd? = null
        var called = false
        Supremo.showNative(binding.nativeHolder, "native", { ad -> result = ad; called = true }, {})
        assertEquals(true, called)
        assertNull(result)
        binding.nativeHolder.setKey("native")
        assertEquals(0, binding.nativeHolder.childCount)
        assertEquals(View.GONE, binding.nativeHolder.visibility)
    }

    @Test
    fun carbonLayoutsInflate() {
        DialogDeleteSelectedFilesBinding.inflate(inflater)
        PremScrBinding.inflate(inflater)
    }
}
