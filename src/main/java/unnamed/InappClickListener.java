/*
 * Routes in-app purchase button clicks to a billing manager. One listener class serves several
 * buttons, and the kind fixed at construction picks the purchase quantity. Each click is first
 * logged against the activity. A purchase then starts only once every product has loaded;
 * otherwise the click is dropped.
 */
package unnamed;

import android.view.View;

import com.evlezo.inappbilling.InappMobileActivity;

public final class InappClickListener implements View.OnClickListener {
    /**
     * Selects the button: 0, 1, 2 and 3 buy 1, 3, 5 and 7 units, and any other value buys 10.
     */
    public final int kind;
    public final InappMobileActivity inappConfig;
    public final BillingManager inappCar;

    public InappClickListener(InappMobileActivity inappMobileActivity, BillingManager billingManager, int i) {
        this.kind = i;
        this.inappConfig = inappMobileActivity;
        this.inappCar = billingManager;
    }

    public final void onClick(View view) {
        int i = this.kind;
        BillingManager billingManager = this.inappCar;
        InappMobileActivity inappMobileActivity = this.inappConfig;
        switch (i) {
            case 0: {
                int quantity_1 = InappMobileActivity.CONNECTED;
                Logger2.log(inappMobileActivity, "inapp button click x1");
                // A click that arrives before products finish loading is logged but starts no
                // purchase and is not queued for later.
                if (billingManager.allProductsLoaded()) {
                    billingManager.purchase(inappMobileActivity, 1);
                    return;
                }
                return;
            }
            case 1: {
                int quantity_1 = InappMobileActivity.CONNECTED;
                Logger2.log(inappMobileActivity, "inapp button click x3");
                if (billingManager.allProductsLoaded()) {
                    billingManager.purchase(inappMobileActivity, 3);
                    return;
                }
                return;
            }
            case 2: {
                int quantity_1 = InappMobileActivity.CONNECTED;
                Logger2.log(inappMobileActivity, "inapp button click x5");
                if (billingManager.allProductsLoaded()) {
                    billingManager.purchase(inappMobileActivity, 5);
                    return;
                }
                return;
            }
            case 3: {
                int quantity_1 = InappMobileActivity.CONNECTED;
                Logger2.log(inappMobileActivity, "inapp button click x7");
                if (billingManager.allProductsLoaded()) {
                    billingManager.purchase(inappMobileActivity, 7);
                    return;
                }
                return;
            }
            // Negative or out-of-range kinds also land here, so they start the 10-unit purchase.
            default: {
                int quantity_1 = InappMobileActivity.CONNECTED;
                Logger2.log(inappMobileActivity, "inapp button click x10");
                if (billingManager.allProductsLoaded()) {
                    billingManager.purchase(inappMobileActivity, 10);
                    return;
                }
                return;
            }
        }
    }
}
