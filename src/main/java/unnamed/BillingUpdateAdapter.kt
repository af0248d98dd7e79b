package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/**
 * The store's purchases-updated callback: each purchase it reports goes to
 * [BillingManager.handlePurchase]. A cancelled or failed flow reports none.
 */
class BillingUpdateAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val manager = target as BillingManager
        Logger2.log(manager, "purchases updated " + result.responseCode)
        if (result.responseCode != 0 || purchases == null) {
            return
        }
        for (purchase in purchases) {
            manager.launch { manager.handlePurchase(purchase) }
        }
    }
}
