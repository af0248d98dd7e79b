/*
 * Builds a BillingManager against StoreStandIn.latest and checks the state it reaches: the client
 * ready, the product sets loaded, which set purchaseEvents offers, what pendingPurchases holds and
 * whether inapp_has_donated is written. Setup starts the billing client with a listener that does
 * nothing, then launches connectJob and waits for it to complete, so every test begins connected.
 * Store callbacks and jobs finish on other threads and on the main looper, so await() alternates
 * looper time with short real sleeps until a condition holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreStandIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Billing against the stand-in store: it connects and loads prices, and only a reported purchase pays. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private Application app;
    private BillingManager manager;
    private StoreStandIn store;

    /** As Compass3dApplication.onCreate starts billing: the client, then the polling job. */
    @Before
    public void startAsTheApplicationDoes() {
        app = RuntimeEnvironment.getApplication();
        manager = new BillingManager(app);
        // Read right after the manager is built; the tests use it to report purchases and to count
        // purchase flows.
        store = StoreStandIn.latest;
        manager.billingClient.start(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        manager.connectJob = AdScope.launch(manager, null, null, new AdLoadCoroutine(manager, null), 3);
        // Every test depends on this wait, so a connection that never completes fails setup with
        // "timed out".
        await(() -> manager.connectJob.isCompleted());
    }

    private static void await(BooleanSupplier done) {
        // At most 500 rounds of 20 ms looper time and a 2 ms sleep: up to 10 s of looper time and
        // about 1 s of real waiting before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private SharedPreferences prefs() {
        return PreferenceStore.getDefault(app);
    }

    @Test
    public void connectsLoadsEveryPriceAndStaysUnpaid() {
        assertTrue(manager.billingClient.isReady());
        assertFalse(manager.connectJob.isCancelled());
        assertTrue(manager.allProductsLoaded());
        // Before any purchase the primary set is the one offered, and the donation flag is absent
        // rather than stored as false.
        assertSame(manager.primaryProducts, manager.purchaseEvents.getValue());
        assertFalse(prefs().contains("inapp_has_donated"));
    }

    @Test
    public void aPurchaseFlowEndsUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.purchase(activity, 3);
        // Starting a purchase must open exactly one flow in the store; with nothing reported back,
        // a further second of looper time leaves no pending purchase and no flag.
        await(() -> store.flows == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(manager.pendingPurchases.getValue());
        assertFalse(prefs().contains("inapp_has_donated"));
    }

    @Test
    public void aReportedFirstPurchaseIsAcknowledgedAndWritesTheFlag() throws Exception {
        // completePurchase reports a purchase of the first primary product; the manager must hold
        // it as pending with the same token and set the flag.
        Purchase bought = store.completePurchase(manager.primaryProducts.productIds[0]);
        await(() -> manager.pendingPurchases.getValue() != null);
        assertEquals(bought.getPurchaseToken(), ((Purchase) manager.pendingPurchases.getValue()).getPurchaseToken());
        assertTrue(prefs().getBoolean("inapp_has_donated", false));
        // Once something is owned, the repeatable set is the one offered.
        assertSame(manager.secondaryProducts, manager.purchaseEvents.getValue());
    }

    @Test
    public void aReportedRepeatPurchaseIsConsumed() throws Exception {
        store.completePurchase(manager.secondaryProducts.productIds[4]);
        await(() -> manager.pendingPurchases.getValue() != null);
        assertTrue(prefs().getBoolean("inapp_has_donated", false));
        // connectJob is replaced by a job running BillingTask, and the assertion below holds only
        // once that job has completed.
        manager.connectJob = AdScope.launch(manager, null, null, new BillingTask(manager, null, 1), 3);
        await(() -> manager.connectJob.isCompleted());
        // Consumed, so nothing is owned and the first set is back.
        assertSame(manager.primaryProducts, manager.purchaseEvents.getValue());
    }

    @Test
    public void aPurchaseOfAnUnknownProductWritesNothing() throws Exception {
        store.completePurchase("some.other.product");
        // Even an unknown product switches the offer to the secondary set, which is what the wait
        // detects; a further second of looper time then shows no pending purchase and no flag.
        await(() -> manager.purchaseEvents.getValue() == manager.secondaryProducts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(manager.pendingPurchases.getValue());
        assertFalse(prefs().contains("inapp_has_donated"));
    }
}
