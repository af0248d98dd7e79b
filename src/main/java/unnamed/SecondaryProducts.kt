package unnamed

import android.content.Context
import com.android.billingclient.api.ProductDetails

/**
 * One set of the five donation products (1X, 3X, 5X, 7X, 10X) and their loaded details, slot
 * by slot. Kind 1 is the first donation, kept once bought; kind 0 the repeated one, consumed so
 * it can be bought again.
 */
class SecondaryProducts(context: Context, kind: Int) {

    @JvmField
    val productIds: Array<String> = arrayOf(1, 3, 5, 7, 10)
        .map { context.packageName + (if (kind == 1) ".coffee_" else ".coffee_again_") + it + "x" }
        .toTypedArray()

    /** Filled by BillingManager.loadProductDetails(); null until the store answered that id. */
    @JvmField
    val details = arrayOfNulls<ProductDetails>(productIds.size)

    fun productIdArray(): Array<String> = productIds
}
