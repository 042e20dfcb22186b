package com.smart.m3u8.player.iptv.ui.activities.premium

import androidx.lifecycle.ViewModel
import iptvapp.billing.BasePlan
import iptvapp.billing.OneTimePayment

/** The products behind a paywall's options, by tag, and the option chosen. */
open class PremiumViewModel : ViewModel() {
    private val products = mutableMapOf<String, Any>()
    @Volatile
    private var currentTag: String? = null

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
}
