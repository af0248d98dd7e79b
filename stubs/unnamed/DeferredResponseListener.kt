package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * billing-ktx's listener (billing-ktx is not served): completes [deferred] with the store's answer to
 * a consumption (the BillingResult and the purchase token) or a purchases query (a
 * PurchaseQueryResult).
 */
class DeferredResponseListener : ConsumeResponseListener, PurchasesResponseListener {
    @JvmField
    var deferred: DeferredResult? = null

    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        deferred!!.complete(Pair(result, purchaseToken))
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        deferred!!.complete(PurchaseQueryResult(result, purchases))
    }
}
