/*
 * Runs the Play Billing client for one-time in-app products held in two product sets. The init
 * block creates the client with an update listener, and loadProductDetails fills each set's
 * details slots. purchase then launches the purchase flow for a slot chosen by amount.
 * handlePurchase acknowledges primary products and consumes secondary ones, then records the
 * donation in preferences and posts the purchase to pendingPurchases. purchaseEvents holds the
 * product set currently offered, which is the set currentProducts returns. purchase only works
 * after that value is set and the slot's details have loaded.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import android.app.Application
import com.evlezo.compass3d.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject

class BillingManager(application: Application) : CoroutineScope {

    companion object {

        /**
         * Volatile, so a value written by one thread is visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: BillingManager? = null

        @JvmField
        val instanceLock = Any()

        @JvmStatic
        fun priceLabel(q: ProductDetails): String {
            // Gives "formattedPrice (currencyCode)", for example "1,99 € (EUR)". If the product
            // has no one-time offer, each part renders as "null".
            return "${q.oneTimePurchaseOfferDetails?.formattedPrice} (${q.oneTimePurchaseOfferDetails?.priceCurrencyCode})"
        }

        /**
         * Shows the thank-you dialog after a repeated donation.
         */
        @JvmStatic
        fun showGratitudeAgain(activity: Activity): AlertDialog {
            // The message is read with getText, which keeps any styling in the string resource;
            // showGratitude uses getString, which returns plain text. In both methods the dialog
            // is already showing when it is returned.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.thank_you)
            builder.setMessage(builder.context.getText(R.string.inapp_gratitude_again))
            builder.setPositiveButton("OK", GratitudeListener())
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun showGratitude(activity: Activity): AlertDialog {
            val text = activity.resources.getString(R.string.inapp_gratitude)
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.thank_you)
            builder.setMessage(text)
            builder.setPositiveButton("OK", GratitudeListener())
            val dialog = builder.create()
            dialog.show()
            return dialog
        }
    }

    var firstTask: BillingTask? = null
    var secondTask: BillingTask? = null

    /** The job that polls the product set, or waits for the connection; one at a time. */
    @JvmField
    var connectJob: Job2? = null

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. Coroutines start
     * on the main thread, and the store calls below switch to IO with withContext.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Purchases of primaryProducts are acknowledged and stay owned, while secondaryProducts
     * purchases are consumed so they can be bought again. Both sets' details slots are filled by
     * loadProductDetails.
     */
    @JvmField
    val primaryProducts = SecondaryProducts(application, 1)
    @JvmField
    val secondaryProducts = SecondaryProducts(application, 0)
    val prefs: SharedPreferences = PreferenceStore.getDefault(application)
    /**
     * Holds the product set to offer; purchase casts its value to SecondaryProducts.
     */
    @JvmField
    val purchaseEvents = MutableLiveData<Any?>()
    /**
     * Receives the Purchase both while it is pending and after a successful acknowledge or
     * consume.
     */
    @JvmField
    val pendingPurchases = MutableLiveData<Any?>()
    @JvmField
    val billingClient: StoreClient

    init {
        val listener = BillingUpdateAdapter(5, this)
        val builder = BillingClient.newBuilder(application)
        builder.setListener(listener)
        // Pending one-time purchases have to be enabled for the store to report the pending state
        // that handlePurchase forwards.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        billingClient = StoreClient(builder.build())
    }

    fun purchase(activity: Activity, amount: Int) {
        // Maps the amount to a details slot: 1→0, 3→1, 5→2, 7→3, 10→4. Any other amount, such as
        // 2, falls back to slot 0.
        val index = when (amount) {
            1 -> 0
            3 -> 1
            5 -> 2
            7 -> 3
            10 -> 4
            else -> 0
        }

        // If no product set has been posted yet, or the slot's details have not loaded, the call
        // returns without doing anything.
        val products = purchaseEvents.value as SecondaryProducts?
        if (products != null) {
            val skuDetails = products.details[index]
            if (skuDetails != null) {
                Logger2.debug(this, "make purchase of ${skuDetails.productId}")
                val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                paramsBuilder.setProductDetails(skuDetails)
                val list = listOf(paramsBuilder.build())
                val items = ArrayList(list)
                val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(items).build()
                billingClient.launchPurchaseFlow(activity, flowParams)
            }
        }
    }

    suspend fun handlePurchase(t: Purchase) {
        Logger2.debug(this, "billing: handle purchase " + t.purchaseState)
        // The state values follow Purchase.PurchaseState: 2 is PENDING and 1 is PURCHASED. Any
        // other state is ignored.
        if (t.purchaseState == 2) {
            pendingPurchases.postValue(t)
            return
        }
        if (t.purchaseState != 1) {
            return
        }
        // Re-queries owned purchases and posts the resulting set, so observers get the secondary
        // set once the store lists any purchase.
        purchaseEvents.postValue(currentProducts())
        val p = JSONObject(t.originalJson)

        // The default of true means a purchase JSON without an "acknowledged" key is treated as
        // already handled and skipped.
        if (p.optBoolean("acknowledged", true)) {
            return
        }

        // Only the first product ID is checked. A purchase whose ID is in neither set is left
        // alone.
        val sku = t.products[0]
        if (sku !in primaryProducts.productIds) {
            val secondarySku = t.products[0]
            if (secondarySku in secondaryProducts.productIds) {
                // Secondary products are consumed so they can be bought again
                val token: String? = p.optString("token", p.optString("purchaseToken"))
                if (token != null) {
                    val request = ConsumeParams.newBuilder().setPurchaseToken(token).build()
                    val result = withContext(Dispatchers.IO) {
                        billingClient.consumePurchase(request)
                    }
                    // Response code 0 is BillingResponseCode.OK. On any other code, nothing is
                    // recorded or posted and the purchase stays unconsumed.
                    if (result.responseCode == 0) {
                        val editor = prefs.edit()
                        editor.putBoolean("inapp_has_donated", true)
                        editor.apply()
                        pendingPurchases.postValue(t)
                    }
                    return
                }
                ArgumentCheck.throwIllegalArgument("Purchase token must be set")
                return
            }
            return
        }

        // Primary products are acknowledged rather than consumed, so they stay owned; the token is
        // read the same way as above.
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.optString("token", p.optString("purchaseToken"))).build()
        val result = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(params)
        }
        if (result.responseCode == 0) {
            val editor = prefs.edit()
            editor.putBoolean("inapp_has_donated", true)
            editor.apply()
            pendingPurchases.postValue(t)
        }
    }

    /**
     * Requests details for every ID in both sets as one-time ("inapp") products in a single query.
     * If the response is not OK, every slot stays as it was.
     */
    suspend fun loadProductDetails() {
        val queryProductDetailsParamsList = ArrayList<QueryProductDetailsParams.Product>()

        for (s in primaryProducts.productIds) {
            val product = QueryProductDetailsParams.Product.newBuilder()
            product.setProductId(s)
            product.setProductType("inapp")
            queryProductDetailsParamsList.add(product.build())
        }
        for (s in secondaryProducts.productIds) {
            val product = QueryProductDetailsParams.Product.newBuilder()
            product.setProductId(s)
            product.setProductType("inapp")
            queryProductDetailsParamsList.add(product.build())
        }

        val p = QueryProductDetailsParams.newBuilder().setProductList(queryProductDetailsParamsList).build()

        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(p)
        }

        if (result.result.responseCode == 0) {
            val skuDetails = result.productList
            if (skuDetails != null) {
                for (q in skuDetails) {
                    val offer = q.oneTimePurchaseOfferDetails
                    val productId = q.productId
                    // A product without a one-time offer keeps a null slot, which keeps
                    // allProductsLoaded false.
                    if (offer != null) {
                        Logger2.debug(this, offer.toString())
                        Logger2.debug(this, "${offer.formattedPrice} (${offer.priceCurrencyCode})")
                        // Details go into the slot at the same index as the ID, so an ID listed
                        // third in the array fills details[2]. An ID listed in both sets fills a
                        // slot in each.
                        if (productId in secondaryProducts.productIdArray()) {
                            secondaryProducts.details[secondaryProducts.productIdArray().indexOf(productId)] = q
                        }
                        if (productId in primaryProducts.productIdArray()) {
                            primaryProducts.details[primaryProducts.productIdArray().indexOf(productId)] = q
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true if any in-app purchase is in the purchased state.
     */
    suspend fun hasPurchased(): Boolean {
        // The callback-based query is wrapped in a CompletableDeferred that PurchasesListener
        // completes; await suspends until the store answers.
        val k = QueryPurchasesParams.newBuilder()
        k.setProductType("inapp")
        val client: StoreClient? = billingClient
        var result: PurchaseQueryResult? = null
        if (client != null) {
            val params = k.build()
            val deferred = CompletableDeferred<PurchaseQueryResult>()
            val listener = PurchasesListener()
            listener.deferred = deferred
            client.queryPurchases(params, listener)
            result = deferred.await()
        }
        if (result != null) {
            val purchases = result.purchases
            if (purchases != null) {
                for (purchase in purchases) {
                    // Only the PURCHASED state counts, so pending purchases give false.
                    if (purchase.purchaseState == 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns the secondary product set once anything was bought, else the primary one.
     */
    suspend fun currentProducts(): SecondaryProducts {
        // Unlike hasPurchased, this switches to the secondary set when the list holds any purchase
        // at all, including pending ones.
        val k = QueryPurchasesParams.newBuilder()
        k.setProductType("inapp")

        val a = withContext(Dispatchers.IO) {
            val deferred = CompletableDeferred<PurchaseQueryResult>()
            val listener = PurchasesListener()
            listener.deferred = deferred
            billingClient.queryPurchases(k.build(), listener)
            deferred.await()
        }
        if (!a.purchases.isEmpty()) {
            return secondaryProducts
        }
        return primaryProducts
    }

    /**
     * True once the store connection has been ended for good.
     */
    fun isReleased(): Boolean = billingClient.client.connectionState == BillingClient.ConnectionState.CLOSED

    /**
     * True only when every slot in both sets has details. A set with no slots adds no condition.
     */
    fun allProductsLoaded(): Boolean {
        for (q in secondaryProducts.details) {
            if (q == null) {
                return false
            }
        }
        for (q in primaryProducts.details) {
            if (q == null) {
                return false
            }
        }
        return true
    }
}
