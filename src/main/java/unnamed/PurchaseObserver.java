package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.evlezo.inappbilling.InappMobileActivity;

/**
 * The purchase screen's billing observers. Kind 0 watches pendingPurchases and thanks for a
 * completed purchase; kind 1 watches purchaseEvents, the product set in force, and enables each
 * button whose product has loaded, with its price.
 */
public final class PurchaseObserver implements Observer<Object> {
    public final InappMobileActivity activity;
    public final BillingManager billingManager;
    public final int kind;

    public PurchaseObserver(InappMobileActivity activity, BillingManager billingManager, int kind) {
        this.activity = activity;
        this.billingManager = billingManager;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        InappMobileActivity activity = this.activity;
        InappBinding binding = activity.binding;
        if (kind == 0) {
            Purchase purchase = (Purchase) value;
            // A pending purchase (state 2) is posted too; only a completed one is thanked for.
            if (purchase == null || purchase.getPurchaseState() != 1) {
                return;
            }
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
            boolean again = false;
            for (String id : billingManager.secondaryProducts.productIds) {
                again |= id.equals(purchase.getProducts().get(0));
            }
            activity.dialog = again ? BillingManager.showGratitudeAgain(activity) : BillingManager.showGratitude(activity);
            return;
        }
        SecondaryProducts products = (SecondaryProducts) value;
        if (products == null) {
            return;
        }
        View[] buttons = {binding.button1X, binding.button3X, binding.button5X, binding.button7X, binding.button10X};
        for (int i = 0; i < buttons.length; i++) {
            ProductDetails details = products.details[i];
            if (details != null) {
                ((Button) buttons[i]).setText(BillingManager.priceLabel(details));
                buttons[i].setEnabled(true);
            }
        }
        // The "again" message only once something was bought, which puts the second set in force.
        TextView message = (TextView) binding.messageTextView;
        message.setVisibility(products == billingManager.secondaryProducts ? View.VISIBLE : View.GONE);
    }
}
