package iptvapp.billing

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import com.android.billingclient.api.ProductDetails
import com.smart.m3u8.player.iptv.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The app's products as the store describes them; both lists stay empty until the store answers. */
data class Products(
    val oneTimePayments: List<OneTimePayment> = emptyList(),
    val subscriptions: List<Subscription> = emptyList(),
)

/** A product bought once, for [price] in [currency] (an ISO code such as "USD"). */
data class OneTimePayment(val id: String, val priceMicros: Long, val currency: String) {
    val price: Double get() = priceMicros / 1_000_000.0

    fun getFormattedPrice(priceFormat: Subscription.PriceFormat): String =
        priceFormat.format(priceMicros, currency, Locale.getDefault())
}

data class Subscription(val id: String, val basePlans: List<BasePlan>) {
    enum class PriceFormat {
        /** The amount, then the currency code: "4.99 USD". */
        PRICE_CURRENCY;

        internal fun format(micros: Long, currency: String, locale: Locale): String {
            val digits = runCatching { Currency.getInstance(currency).defaultFractionDigits }
                .getOrDefault(2).coerceAtLeast(0)
            val amount = NumberFormat.getNumberInstance(locale).apply {
                minimumFractionDigits = digits
                maximumFractionDigits = digits
            }.format(BigDecimal.valueOf(micros, 6))
            return when (this) {
                PRICE_CURRENCY -> "$amount $currency"
            }
        }
    }
}

/**
 * A base plan of the subscription [productId]: its own offer, and the offer that opens with a
 * free trial if the store has one.
 */
data class BasePlan(val id: String, val productId: String, val baseOffer: Offer, val trialOffer: Offer?) {
    fun hasTrialPeriod(): Boolean = trialOffer != null
}

/**
 * An offer of a base plan; a purchase of it is launched with its [offerToken]. [id] is null for
 * the base plan's own offer. The last pricing phase is the price that recurs.
 */
data class Offer(val id: String?, val offerToken: String, val pricingPhases: List<ProductDetails.PricingPhase>) {

    /** The recurring price; with [includeFreeTrial], led by the free trial: "3 days free, then 4.99 USD". */
    fun getFormattedPrice(
        context: Context,
        priceFormat: Subscription.PriceFormat,
        includeFreeTrial: Boolean = false,
    ): String {
        val recurring = pricingPhases.last()
        val price = priceFormat.format(recurring.priceAmountMicros, recurring.priceCurrencyCode, context.locale)
        val trial = (if (includeFreeTrial) getTrialPeriod(context) else null) ?: return price
        return context.getString(R.string.billing_free_trial_then_price, trial, price)
    }

    /** How long the free phase lasts ("3 days", "1 week"), or null if the offer has none. */
    fun getTrialPeriod(context: Context): String? {
        val free = pricingPhases.firstOrNull { it.priceAmountMicros == 0L } ?: return null
        val cycles = free.billingCycleCount.coerceAtLeast(1)
        val amounts = PERIOD.matchEntire(free.billingPeriod)?.groupValues?.drop(1) ?: return null
        val measures = amounts.zip(PERIOD_UNITS).mapNotNull { (amount, unit) ->
            amount.toIntOrNull()?.let { Measure(it * cycles, unit) }
        }
        if (measures.isEmpty()) return null
        return MeasureFormat.getInstance(context.locale, MeasureFormat.FormatWidth.WIDE)
            .formatMeasures(*measures.toTypedArray())
    }

    private companion object {
        /** ISO 8601 periods as the store writes them: P3D, P1W, P1M, P1Y. */
        val PERIOD = Regex("""P(?:(\d+)Y)?(?:(\d+)M)?(?:(\d+)W)?(?:(\d+)D)?""")
        val PERIOD_UNITS = listOf(MeasureUnit.YEAR, MeasureUnit.MONTH, MeasureUnit.WEEK, MeasureUnit.DAY)
    }
}

private val Context.locale: Locale get() = resources.configuration.locales[0]

internal fun ProductDetails.toOneTimePayment(): OneTimePayment? =
    oneTimePurchaseOfferDetails?.let { OneTimePayment(productId, it.priceAmountMicros, it.priceCurrencyCode) }

internal fun ProductDetails.toSubscription(): Subscription {
    val plans = subscriptionOfferDetails.orEmpty().groupBy { it.basePlanId }.mapNotNull { (planId, offers) ->
        val base = offers.find { it.offerId == null } ?: return@mapNotNull null
        val trial = offers.find { offer ->
            offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
        }
        BasePlan(planId, productId, base.toOffer(), trial?.toOffer())
    }
    return Subscription(productId, plans)
}

private fun ProductDetails.SubscriptionOfferDetails.toOffer() =
    Offer(offerId, offerToken, pricingPhases.pricingPhaseList)
