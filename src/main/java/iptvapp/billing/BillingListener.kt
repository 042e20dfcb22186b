package iptvapp.billing

/**
 * What became of a purchase started with [BillingHelper.launchPurchaseFlow].
 */
enum class BillingEvent {
    /** Paid and acknowledged: the only event that makes the user premium. */
    PURCHASE_COMPLETE,
    /** Accepted by the store but not paid yet (a pending payment method). */
    PURCHASE_PENDING,
    PURCHASE_CANCELLED,
    PURCHASE_FAILED,
}

fun interface BillingListener {
    /** [message] says what happened in words, [responseCode] is the store's BillingResponseCode. */
    fun onBillingEvent(event: BillingEvent, message: String?, responseCode: Int?)
}
