package iptvapp.billing

/** The answer of [BillingHelper.restorePurchases]. */
enum class RestoreState {
    /** The store could not be reached: nothing was looked up. */
    BillingNotConnected,
    /** The store answered, with no paid purchase of the app's products, or with an error. */
    Failed,
    /** The store holds a paid purchase of one of the app's products. */
    Success,
}
