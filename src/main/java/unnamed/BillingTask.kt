package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run once the store connection is ready (kind 1): loads the products' details, then posts the
 * product set in force, which enables the purchase screen's buttons.
 */
class BillingTask(
    @JvmField val manager: BillingManager,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadProductDetails()
        manager.purchaseEvents.postValue(manager.currentProducts())
    }
}
