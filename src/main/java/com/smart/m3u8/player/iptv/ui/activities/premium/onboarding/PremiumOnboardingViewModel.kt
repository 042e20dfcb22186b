package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding

import android.graphics.Paint
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.smart.m3u8.player.iptv.ui.activities.premium.PremiumViewModel
import java.util.Locale
import kotlinx.coroutines.delay

/** The onboarding paywall's limited offer, besides the products behind its options. */
class PremiumOnboardingViewModel : PremiumViewModel() {
    /** The time left of the limited offer, "mm:ss", counting down once a second. */
    val timerLiveData: LiveData<String> = liveData {
        for (left in LIMITED_OFFER_SECONDS downTo 0) {
            emit(String.format(Locale.US, "%02d:%02d", left / 60, left % 60))
            delay(1000)
        }
    }

    fun getLimitedOfferDiscount(): String = "-$LIMITED_OFFER_DISCOUNT%"

    /** Shows the price before the discount, struck through. */
    fun calculateLimitedOfferPrice(textView: TextView, price: Double, currency: String) {
        val fullPrice = price * 100 / (100 - LIMITED_OFFER_DISCOUNT)
        textView.text = String.format(Locale.getDefault(), "%.2f %s", fullPrice, currency)
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private companion object {
        const val LIMITED_OFFER_SECONDS = 15 * 60
        const val LIMITED_OFFER_DISCOUNT = 50
    }
}
