/*
 * Carries the store's answer to a purchases query into a coroutine: the response code and the
 * purchase list arrive together as one PurchaseQueryResult.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with the store's answer to a purchases query. */
class PurchasesListener : PurchasesResponseListener {
    @JvmField
    var deferred: CompletableDeferred<PurchaseQueryResult>? = null

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        // deferred must be set before the query runs; while it is null, the !! throws
        // NullPointerException.
        deferred!!.complete(PurchaseQueryResult(result, purchases))
    }
}

class PurchaseQueryResult(@JvmField val result: BillingResult, @JvmField val purchases: List<Purchase>)
