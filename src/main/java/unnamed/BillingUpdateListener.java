/*
 * Forwards Play Billing callbacks to one Worker: purchase updates and product-detail responses are
 * each wrapped in a result object and passed to updateSink.deliver.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BillingUpdateListener implements PurchasesCallback, ProductDetailsCallback {
    /**
     * Must be set before any callback arrives, because both callbacks dereference it.
     */
    public Worker updateSink;

    @Override // unnamed.PurchasesCallback
    public void onPurchasesUpdated(BillingOutcome result, List list) {
        Objects.requireNonNull(result);
        Objects.requireNonNull(list);
        this.updateSink.deliver(new PurchasesResult(result, list));
    }

    @Override // unnamed.ProductDetailsCallback
    public void onProductDetailsResponse(BillingOutcome result, ProductDetailsResponse response) {
        // Only the result is null-checked; only the response's productDetails list is passed on.
        this.updateSink.deliver(new ProductDetailsResult(Objects.requireNonNull(result), response.productDetails));
    }
}
