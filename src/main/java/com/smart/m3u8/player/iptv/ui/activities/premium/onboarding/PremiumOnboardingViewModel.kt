package com.smart.m3u8.player.iptv.ui.activities.premium.onboarding

import android.graphics.Paint
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import iptvapp.billing.BasePlan
import iptvapp.billing.OneTimePayment
import java.util.Locale
import kotlinx.coroutines.delay

/** The onboarding paywall's limited offer and the products behind its options, by tag. */
class PremiumOnboardingViewModel : ViewModel() {
    private val products = mutableMapOf<String, Any>()
    @Volatile
    private var currentTag: String? = null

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

    fun addOneTimePaymentWithTag(tag: String, payment: OneTimePayment) {
        products[tag] = payment
    }

    fun addBasePlanWithTag(tag: String, basePlan: BasePlan) {
        products[tag] = basePlan
    }

    fun setCurrentOffer(tag: String) {
        currentTag = tag
    }

    /** The product of the chosen option, or null before billing gave it. */
    fun getProductId(): String? = when (val product = products[currentTag]) {
        is OneTimePayment -> product.id
        is BasePlan -> product.productId
        else -> null
    }

    /** The offer token of the chosen subscription; one-time products have none. */
    fun getOfferToken(): String? = (products[currentTag] as? BasePlan)?.baseOffer?.offerToken

    private companion object {
        const val LIMITED_OFFER_SECONDS = 15 * 60
        const val LIMITED_OFFER_DISCOUNT = 50
    }
}
