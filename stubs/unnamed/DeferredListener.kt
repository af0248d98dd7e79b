package unnamed

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * billing-ktx's listener (billing-ktx is not served): completes [deferred] with the store's answer to
 * an acknowledgement (the BillingResult) or a product query (a ProductsResult).
 */
class DeferredListener : AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    @JvmField
    var deferred: DeferredResult? = null

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        deferred!!.complete(result)
    }

    override fun onProductDetailsResponse(result: BillingResult, list: List<ProductDetails>) {
        deferred!!.complete(ProductsResult(result, list))
    }
}
