package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.text.TextUtils
import com.android.billingclient.api.`BillingClient$Builder`
import com.google.android.gms.internal.play_billing.zzca
import com.evlezo.compass3d.Compass3dApplication
import com.evlezo.compass3d.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BillingManager(application: Compass3dApplication) : CoroutineScope {

    companion object {

        /**
         * Volatile, so an instance assigned on one thread is visible to readers on others.
         */
        @Volatile
        var instance: BillingManager? = null

        fun priceLabel(q: ProductHolder): String {
            return "${q.offerDetails()?.formattedPrice} (${q.offerDetails()?.currencyCode})"
        }

        /**
         * Shows the thank-you dialog after a repeated donation.
         */
        fun showGratitudeAgain(activity: Activity): AppAlertDialog {
            val builder = DialogBuilder(activity)
            builder.setTitle(R.string.thank_you)
            val params = builder.params as DialogParams
            params.message = params.context.getText(R.string.inapp_gratitude_again)
            builder.setPositiveButton("OK", GratitudeListener())
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

        fun showGratitude(activity: Activity): AppAlertDialog {
            val text = activity.resources.getString(R.string.inapp_gratitude)
            val builder = DialogBuilder(activity)
            builder.setTitle(R.string.thank_you)
            (builder.params as DialogParams).message = text
            builder.setPositiveButton("OK", GratitudeListener())
            val dialog = builder.create()
            dialog.show()
            return dialog
        }
    }

    var firstTask: BillingTask? = null
    var secondTask: BillingTask? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Work starts on
     * the main thread and switches to IO explicitly.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    val primaryProducts = SecondaryProducts(application, 1)
    val secondaryProducts = SecondaryProducts(application, 0)
    val prefs: SharedPreferences = PreferenceStore.getDefault(application)
    val purchaseEvents = Atomic()
    val pendingPurchases = Atomic()
    val billingClient: StoreClient

    init {
        val listener = BillingUpdateAdapter(5, this)
        val builder = `BillingClient$Builder`(application)
        builder.c = listener
        builder.a = PendingConfig(0)
        builder.d = true
        billingClient = builder.a()
    }

    /**
     * Maps the amount to a product slot: 1→0, 3→1, 5→2, 7→3, 10→4. Any other amount falls back to
     * slot 0. Nothing happens if no product set has been posted yet or that slot's details have
     * not loaded.
     */
    fun purchase(activity: Activity, amount: Int) {
        val index = when (amount) {
            1 -> 0
            3 -> 1
            5 -> 2
            7 -> 3
            10 -> 4
            else -> 0
        }

        // This is the set last posted by handlePurchase through currentProducts().
        val products = purchaseEvents.current() as SecondaryProducts?
        if (products != null) {
            val skuDetails = products.details[index]
            if (skuDetails != null) {
                Logger2.debug(this, "make purchase of ${skuDetails.productId}")
                val paramsBuilder = ProductParams('\u0000', 14)
                paramsBuilder.productDetails = skuDetails
                if (skuDetails.offerDetails() != null) {
                    val offerToken = skuDetails.offerDetails()!!.offerToken
                    if (offerToken != null) {
                        paramsBuilder.offerToken = offerToken
                    }
                }
                val list = listOf(PurchaseItem(paramsBuilder))
                val items = ArrayList(list)
                if (!items.isEmpty()) {
                    for (item in items) {
                        if (item == null) {
                            Checks.failArgument("ProductDetailsParams cannot be null.")
                            return
                        }
                    }
                    val flowParams = FlowParams()
                    // True only when the product JSON carries a non-empty "packageName".
                    flowParams.hasPackageName = !items[0].productDetails.json.optString("packageName").isEmpty()
                    val hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
                    val noExternalId = TextUtils.isEmpty(null)
                    if (hasOldPurchase && !noExternalId) {
                        Checks.failArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                        return
                    }
                    flowParams.updateParams = Mutex2(21)
                    flowParams.extraItems = ArrayList()
                    flowParams.productParamsList = zzca.q(items)
                    billingClient.launchPurchaseFlow(activity, flowParams)
                    return
                }
                Checks.failArgument("Details of the products must be provided.")
            }
        }
    }

    /**
     * Pending purchases (state 2) are forwarded at once. Any state other than 1 or 2 is ignored.
     */
    suspend fun handlePurchase(t: PurchaseRecord) {
        Logger2.debug(this, "billing: handle purchase " + t.purchaseState())
        if (t.purchaseState() == 2) {
            pendingPurchases.post(t)
            return
        }
        if (t.purchaseState() != 1) {
            return
        }
        // Refreshes the active product set before the acknowledged check, so it updates even for
        // purchases already handled.
        purchaseEvents.post(currentProducts())
        val p = t.json

        // A missing "acknowledged" field counts as acknowledged. Such purchases are never consumed
        // or acknowledged here.
        if (p.optBoolean("acknowledged", true)) {
            return
        }

        // Only the first product id of the purchase decides its handling. Ids in neither set are
        // dropped.
        val sku = t.products()[0]
        if (sku !in primaryProducts.productIds) {
            val secondarySku = t.products()[0]
            if (secondarySku in secondaryProducts.productIds) {
                // Secondary products are consumed so they can be bought again
                val token: String? = p.optString("token", p.optString("purchaseToken"))
                if (token != null) {
                    val request = ConsumeRequest()
                    request.purchaseToken = token
                    val result = withContext(Dispatchers.IO) {
                        billingClient.consumePurchase(request)
                    }
                    // Only response code 0 records the donation and forwards the purchase. Any
                    // other code leaves the purchase unconsumed and unreported.
                    if (result.outcome.responseCode == 0) {
                        val editor = prefs.edit()
                        editor.putBoolean("inapp_has_donated", true)
                        editor.apply()
                        pendingPurchases.post(t)
                    }
                    return
                }
                Checks.failArgument("Purchase token must be set")
                return
            }
            return
        }

        // Primary products are acknowledged, not consumed, so they stay owned.
        val params = AcknowledgeParams()
        params.purchaseToken = p.optString("token", p.optString("purchaseToken"))
        val result = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(params)
        }
        if (result.responseCode == 0) {
            val editor = prefs.edit()
            editor.putBoolean("inapp_has_donated", true)
            editor.apply()
            pendingPurchases.post(t)
        }
    }

    /**
     * Queries every id of both sets as "inapp" in one request. Each result fills the slot at its
     * id's index in each set that lists it.
     */
    suspend fun loadProductDetails() {
        val queryProductDetailsParamsList = ArrayList<Any>()

        for (s in primaryProducts.productIds) {
            val product = QueryParams()
            product.productId = s
            product.productType = "inapp"
            queryProductDetailsParamsList.add(product.build())
        }
        for (s in secondaryProducts.productIds) {
            val product = QueryParams()
            product.productId = s
            product.productType = "inapp"
            queryProductDetailsParamsList.add(product.build())
        }

        val p = ProductsQuery(17, 0.toByte())
        p.setProducts(queryProductDetailsParamsList)

        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(p)
        }

        // A non-zero response leaves all detail slots untouched.
        if (result.result.responseCode == 0) {
            val skuDetails = result.productList
            if (skuDetails != null) {
                for (q in skuDetails) {
                    val offer = q.offerDetails()
                    val productId = q.productId
                    // Products without offer details are skipped, so their slots stay null and
                    // allProductsLoaded() remains false.
                    if (offer != null) {
                        Logger2.debug(this, offer.toString())
                        Logger2.debug(this, "${offer.formattedPrice} (${offer.currencyCode})")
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
        // Suspends until the listener completes the deferred. Only purchases in state 1 count;
        // pending ones do not.
        val k = PurchaseQuery(11)
        k.productType = "inapp"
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
                    if (purchase.purchaseState() == 1) {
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
        // Any returned purchase, in any state including pending, switches to the secondary set.
        val k = PurchaseQuery(11)
        k.productType = "inapp"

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
     * True only when every detail slot of both sets has been filled by loadProductDetails().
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
