/*
 * Exercises the in-app purchase screen against StoreStandIn. Before each test, openTheScreen
 * builds a fresh BillingManager and starts its billing client with a listener that does nothing.
 * It then opens InappMobileActivity and waits until the last price button is enabled. The tests
 * check the button prices, a tapped purchase flow that leaves the user unpaid, and a purchase
 * reported by the store that writes the donation flag and shows a thank-you dialog. await advances
 * the main looper in steps and sleeps briefly between them, so that work on other threads can
 * progress.
 */
package com.evlezo.inappbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.StoreStandIn;
import com.evlezo.compass3d.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BillingManager;
import unnamed.PreferenceStore;

/**
 * The purchase screen against the stand-in store. Skipped while the screen is out of the build
 * (it waits for the core BaseActivity; see README).
 */
@RunWith(RobolectricTestRunner.class)
public class InappMobileActivityTest {
    private Application app;
    private Activity screen;

    /** Billing started as the Application starts it, then the screen opened. */
    @Before
    public void openTheScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Assigning the static field gives each test a new manager instead of one left over from
        // an earlier test.
        BillingManager.instance = new BillingManager(app);
        // Both callbacks are empty because the test waits on the buttons the screen enables, not
        // on setup.
        BillingManager.instance.billingClient.start(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        screen = Robolectric.buildActivity(InappMobileActivity.class).setup().get();
        // inappButton10X being enabled is taken as the sign that prices have arrived;
        // theButtonsAreEnabledWithTheStorePrices then expects all five buttons to be ready.
        await(() -> button(R.id.inappButton10X).isEnabled());
    }

    private Button button(int id) {
        return screen.findViewById(id);
    }

    private static void await(BooleanSupplier done) {
        // The loop runs at most 500 rounds of 20 ms of looper time, so a condition that never
        // holds fails after about ten simulated seconds instead of hanging.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // Over all rounds this real sleep totals about one second, which lets other
                // threads run between looper steps.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a condition that became true in
        // the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theButtonsAreEnabledWithTheStorePrices() {
        int[] ids = {R.id.inappButton1X, R.id.inappButton3X, R.id.inappButton5X, R.id.inappButton7X, R.id.inappButton10X};
        for (int i = 0; i < ids.length; i++) {
            assertTrue(button(ids[i]).isEnabled());
            // Each button's price grows by 0.99: index 2 (inappButton5X) expects 0.99 × 3 = "$2.97
            // (USD)". Locale.US fixes the decimal point whatever the default locale is.
            assertEquals(String.format(java.util.Locale.US, "$%.2f (USD)", 0.99 * (i + 1)), button(ids[i]).getText().toString());
        }
    }

    @Test
    public void aTapStartsTheFlowWhichEndsUnpaid() {
        button(R.id.inappButton5X).performClick();
        // The test waits until exactly one purchase flow has been counted on the latest
        // StoreStandIn after a single tap.
        await(() -> StoreStandIn.latest.flows == 1);
        // Two more simulated seconds give any result of the flow time to arrive before the test
        // checks that nothing was written or shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(PreferenceStore.getDefault(app).contains("inapp_has_donated"));
        // getLatestDialog returns null only if no dialog was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyAReportedPurchaseWritesTheFlagAndThanks() throws Exception {
        // The store reports a purchase of the first primary product id directly, without any tap
        // on the screen.
        StoreStandIn.latest.completePurchase(BillingManager.instance.primaryProducts.productIds[0]);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        // The flag is read with a default of false, so this passes only if the purchase stored
        // true.
        assertTrue(PreferenceStore.getDefault(app).getBoolean("inapp_has_donated", false));
    }
}
