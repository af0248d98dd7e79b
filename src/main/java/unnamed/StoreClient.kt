/*
 * Each callback-based store call becomes a suspend function: suspendCoroutine pauses the caller
 * and the store's callback resumes it once with that callback's result. If the callback never
 * fires, the caller stays suspended. Starting the connection and querying purchases still hand a
 * listener straight to the client.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The app's handle on the store's [BillingClient]: the calls BillingManager makes, the
 * asynchronous ones as suspend functions that return once the store has answered.
 */
class StoreClient(@JvmField val client: BillingClient) {

    /**
     * The connection result arrives on the listener, not here. Until it is ready, isReady reports
     * false.
     */
    fun start(listener: BillingClientStateListener) {
        client.startConnection(listener)
    }

    fun isReady(): Boolean = client.isReady

    fun launchPurchaseFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        client.launchBillingFlow(activity, params)

    /**
     * Resumes with only the BillingResult. The purchase token the callback also passes is dropped.
     */
    suspend fun consumePurchase(params: ConsumeParams): BillingResult = suspendCoroutine { c ->
        client.consumeAsync(params) { result, _ -> c.resume(result) }
    }

    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = suspendCoroutine { c ->
        client.acknowledgePurchase(params) { result -> c.resume(result) }
    }

    /**
     * The result and the product list travel together in ProductsResult, whose list may be null.
     */
    suspend fun queryProductDetails(params: QueryProductDetailsParams): ProductsResult = suspendCoroutine { c ->
        client.queryProductDetailsAsync(params) { result, list -> c.resume(ProductsResult(result, list)) }
    }

    fun queryPurchases(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        client.queryPurchasesAsync(params, listener)
    }
}

/** The store's answer to a product query. */
class ProductsResult(@JvmField val result: BillingResult, @JvmField val productList: List<ProductDetails>?)
