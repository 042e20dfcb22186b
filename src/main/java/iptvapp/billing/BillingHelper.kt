/*
 * Every store call waits on whenConnected, which queues callers behind a single connection
 * attempt. Queried product details fill both the details map that launchPurchaseFlow reads and the
 * public products flow. Results of a launched flow return through the client listener to
 * onPurchasesUpdated and handlePurchase, which acknowledge when needed and report to the optional
 * listener. restorePurchases queries both product types in turn and acknowledges any purchase left
 * unacknowledged.
 */
package iptvapp.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's purchases through Google Play Billing: connects on creation, then loads the details of
 * [oneTimePurchases] (INAPP) and [subscriptions] (SUBS) into [productsStateFlow]. A purchase is
 * reported as [BillingEvent.PURCHASE_COMPLETE] only once the store has it paid and acknowledged.
 */
class BillingHelper(
    context: Context,
    private val oneTimePurchases: List<String>,
    private val subscriptions: List<String>,
    private val billingListener: BillingListener? = null,
) {
    private val loadedProducts = MutableStateFlow(Products())
    val productsStateFlow: StateFlow<Products> = loadedProducts.asStateFlow()

    /**
     * Details by product id, filled by the product queries. An id missing here, because the query
     * failed or hasn't answered yet, makes launchPurchaseFlow report failure.
     */
    private val details = ConcurrentHashMap<String, ProductDetails>()
    /**
     * Actions waiting for the connection in progress; every access locks the list itself.
     */
    private val waitingForConnection = mutableListOf<(Boolean) -> Unit>()

    /**
     * The store's purchase updates arrive here, and a null list becomes empty.
     */
    private val client = BillingClient.newBuilder(context.applicationContext)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases.orEmpty()) }
        .enablePendingPurchases()
        .build()

    init {
        // A failed connection leaves the products empty; nothing here retries.
        whenConnected { connected ->
            if (connected) {
                queryProducts(ProductType.INAPP, oneTimePurchases)
                queryProducts(ProductType.SUBS, subscriptions)
            }
        }
    }

    /**
     * Opens the store's purchase screen for [productId]; a subscription needs the [offerId], the
     * [Offer.offerToken] of the chosen offer. The outcome goes to the listener.
     */
    fun launchPurchaseFlow(activity: Activity, productId: String?, offerId: String?) {
        // A null id or not-yet-loaded details stops here, with no flow started.
        val product = productId?.let { details[it] }
            ?: return report(BillingEvent.PURCHASE_FAILED, "Unknown product $productId", null)
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        if (product.productType == ProductType.SUBS) {
            // offerId is compared with the offer tokens, so a null or stale offerId fails.
            val offer = product.subscriptionOfferDetails?.find { it.offerToken == offerId }
                ?: return report(BillingEvent.PURCHASE_FAILED, "Unknown offer of $productId", null)
            params.setOfferToken(offer.offerToken)
        }
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        val result = client.launchBillingFlow(activity, flow)
        // A flow that doesn't open is reported like a store result: USER_CANCELED as cancelled and
        // any other code as failed. On OK, the outcome comes later through the client listener.
        if (result.responseCode != BillingResponseCode.OK) onPurchasesUpdated(result, emptyList())
    }

    /**
     * Asks the store for the purchases it holds: [RestoreState.Success] if one of the app's
     * products is paid (and acknowledges it if that was left undone).
     */
    fun restorePurchases(onResult: (RestoreState) -> Unit) {
        whenConnected { connected ->
            if (!connected) return@whenConnected onResult(RestoreState.BillingNotConnected)
            // INAPP is queried first, then SUBS inside its callback, so both lists are in hand
            // before deciding.
            queryPurchases(ProductType.INAPP) { oneTime ->
                queryPurchases(ProductType.SUBS) { subscribed ->
                    val paid = (oneTime + subscribed).filter { it.isPaidForApp() }
                    // Acknowledgements aren't awaited. Their failures are only logged and don't
                    // change the result.
                    paid.filterNot { it.isAcknowledged }.forEach { acknowledge(it) {} }
                    onResult(if (paid.isEmpty()) RestoreState.Failed else RestoreState.Success)
                }
            }
        }
    }

    fun endClientConnection() {
        client.endConnection()
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {
        when (result.responseCode) {
            // OK with no purchases reports nothing.
            BillingResponseCode.OK -> purchases.forEach(::handlePurchase)
            BillingResponseCode.USER_CANCELED ->
                report(BillingEvent.PURCHASE_CANCELLED, result.debugMessage, result.responseCode)
            else -> report(BillingEvent.PURCHASE_FAILED, result.debugMessage, result.responseCode)
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        val productIds = purchase.products.joinToString()
        when {
            // Order matters. Pending purchases are handled first. Next, purchases that are unpaid
            // or not of this app's products are dropped silently. Last, already acknowledged ones
            // complete without a second acknowledgement.
            purchase.purchaseState == Purchase.PurchaseState.PENDING ->
                report(BillingEvent.PURCHASE_PENDING, productIds, BillingResponseCode.OK)
            !purchase.isPaidForApp() -> Unit
            purchase.isAcknowledged -> report(BillingEvent.PURCHASE_COMPLETE, productIds, BillingResponseCode.OK)
            else -> acknowledge(purchase) { result ->
                if (result.responseCode == BillingResponseCode.OK) {
                    report(BillingEvent.PURCHASE_COMPLETE, productIds, result.responseCode)
                } else {
                    report(BillingEvent.PURCHASE_FAILED, result.debugMessage, result.responseCode)
                }
            }
        }
    }

    /**
     * One matching product in either list is enough.
     */
    private fun Purchase.isPaidForApp() = purchaseState == Purchase.PurchaseState.PURCHASED &&
        products.any { it in oneTimePurchases || it in subscriptions }

    private fun acknowledge(purchase: Purchase, onResult: (BillingResult) -> Unit) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.acknowledgePurchase(params) { result ->
            if (result.responseCode != BillingResponseCode.OK) Log.w(TAG, "acknowledge: ${result.debugMessage}")
            onResult(result)
        }
    }

    private fun queryProducts(type: String, ids: List<String>) {
        // An empty list sends no query, leaving that half of Products as it was.
        if (ids.isEmpty()) return
        val productList = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        client.queryProductDetailsAsync(params) { result, found ->
            if (result.responseCode != BillingResponseCode.OK) {
                Log.w(TAG, "$type products: ${result.debugMessage}")
                return@queryProductDetailsAsync
            }
            found.forEach { details[it.productId] = it }
            // Only the queried type's half is replaced, so the INAPP and SUBS answers may arrive
            // in either order. Details whose conversion gives null drop out of the flow but stay
            // in details, so they can still be launched.
            loadedProducts.update { current ->
                if (type == ProductType.INAPP) {
                    current.copy(oneTimePayments = found.mapNotNull { it.toOneTimePayment() })
                } else {
                    current.copy(subscriptions = found.map { it.toSubscription() })
                }
            }
        }
    }

    /** The purchases of one [type]; none when the store answers with an error. */
    private fun queryPurchases(type: String, onResult: (List<Purchase>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingResponseCode.OK) Log.w(TAG, "$type purchases: ${result.debugMessage}")
            // An error gives an empty list, so restore reports Failed rather than a distinct
            // error.
            onResult(if (result.responseCode == BillingResponseCode.OK) purchases else emptyList())
        }
    }

    /** Runs [action] with true once the client is connected, with false if it can't connect. */
    private fun whenConnected(action: (Boolean) -> Unit) {
        // A ready client runs the action at once, on the caller's thread.
        if (client.isReady) return action(true)
        // Only the first waiter starts connecting: if init and restorePurchases both call before
        // setup, one startConnection serves both.
        val first = synchronized(waitingForConnection) {
            waitingForConnection += action
            waitingForConnection.size == 1
        }
        if (!first) return
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                val connected = result.responseCode == BillingResponseCode.OK
                if (!connected) Log.w(TAG, "not connected: ${result.debugMessage}")
                // The queue is emptied under the lock and run outside it. After a failed setup the
                // queue is empty again, so the next call starts a fresh attempt.
                val actions = synchronized(waitingForConnection) {
                    waitingForConnection.toList().also { waitingForConnection.clear() }
                }
                actions.forEach { it(connected) }
            }

            // Nothing reconnects here; the next whenConnected call finds the client not ready and
            // connects again.
            override fun onBillingServiceDisconnected() = Unit
        })
    }

    private fun report(event: BillingEvent, message: String?, responseCode: Int?) {
        // Without a listener, events are dropped.
        billingListener?.onBillingEvent(event, message, responseCode)
    }

    private companion object {
        const val TAG = "BillingHelper"
    }
}
