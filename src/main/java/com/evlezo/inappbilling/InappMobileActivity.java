/*
 * Shows the donation screen, with five purchase buttons and a message, and wires them to the
 * shared BillingManager. onCreate inflates the layout and checks that each required view exists,
 * reporting the first missing id by name. It then requires the BillingManager singleton created at
 * application start. Each button is disabled and given a click listener carrying its own index,
 * then the billing connect job is restarted and two purchase streams are observed for the
 * activity's lifetime. onDestroy dismisses any dialog still held in the dialog field.
 */
package com.evlezo.inappbilling;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.evlezo.compass3d.R;

import unnamed.AdLoadCoroutine;
import unnamed.AdScope;
import unnamed.ArgumentCheck;
import unnamed.BillingManager;
import unnamed.DisplayUtils;
import unnamed.InappBinding;
import unnamed.InappClickListener;
import unnamed.Job2;
import unnamed.ScrollInsetsCallback;
import unnamed.MediaUtils;
import unnamed.PreferenceStore;
import unnamed.PurchaseObserver;

public final class InappMobileActivity extends AppCompatActivity {
    public static final int CONNECTED = 0;
    /**
     * Assigned once every view lookup in onCreate succeeds. Each later read checks it for null and
     * throws through MediaUtils.throwUninitialized.
     */
    public InappBinding binding;
    /**
     * Dismissed in onDestroy when it is non-null.
     */
    public AlertDialog dialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_mobile_inapp, null, false);
        // missingId is updated to each id just before that id is looked up. For example, a missing
        // inappButton3X leaves missingId set to it, and the error names that resource.
        int missingId = R.id.inappButton10X;
        Button button10X = (Button) view.findViewById(R.id.inappButton10X);
        if (button10X != null) {
            missingId = R.id.inappButton1X;
            Button button1X = (Button) view.findViewById(R.id.inappButton1X);
            if (button1X != null) {
                missingId = R.id.inappButton3X;
                Button button3X = (Button) view.findViewById(R.id.inappButton3X);
                if (button3X != null) {
                    missingId = R.id.inappButton5X;
                    Button button5X = (Button) view.findViewById(R.id.inappButton5X);
                    if (button5X != null) {
                        missingId = R.id.inappButton7X;
                        Button button7X = (Button) view.findViewById(R.id.inappButton7X);
                        if (button7X != null) {
                            missingId = R.id.inappMessageTextView;
                            TextView textView = (TextView) view.findViewById(R.id.inappMessageTextView);
                            if (textView != null) {
                                // The layout root must be a ScrollView, because it is cast
                                // directly and used as the content view.
                                ScrollView scrollView = (ScrollView) view;
                                InappBinding newBinding = new InappBinding();
                                newBinding.root = scrollView;
                                newBinding.button10X = button10X;
                                newBinding.button1X = button1X;
                                newBinding.button3X = button3X;
                                newBinding.button5X = button5X;
                                newBinding.button7X = button7X;
                                newBinding.messageTextView = textView;
                                this.binding = newBinding;
                                setContentView(scrollView);
                                // The BillingManager is created in the application's onCreate. If
                                // it is absent, the content stays shown but no button is wired.
                                if (BillingManager.instance == null) {
                                    ArgumentCheck.fail("AdsSingleton is not init yet");
                                    return;
                                }
                                BillingManager billingManager = BillingManager.instance;
                                billingManager.getClass();
                                String[] countryCodes = DisplayUtils.imperialCountryCodes;
                                PreferenceStore.forContext(this).getBoolean("inapp_has_donated", false);
                                InappBinding inappBinding = this.binding;
                                if (inappBinding == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((TextView) inappBinding.messageTextView).setText(R.string.inapp_coffee_again);
                                // buttons stay disabled until the billing observers enable them
                                InappBinding inappBinding2 = this.binding;
                                if (inappBinding2 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding2.button1X).setEnabled(false);
                                InappBinding inappBinding3 = this.binding;
                                if (inappBinding3 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding3.button1X).setOnClickListener(new InappClickListener(this, billingManager, 0));
                                InappBinding inappBinding4 = this.binding;
                                if (inappBinding4 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding4.button3X).setEnabled(false);
                                InappBinding inappBinding5 = this.binding;
                                if (inappBinding5 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding5.button3X).setOnClickListener(new InappClickListener(this, billingManager, 1));
                                InappBinding inappBinding6 = this.binding;
                                if (inappBinding6 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding6.button5X).setEnabled(false);
                                InappBinding inappBinding7 = this.binding;
                                if (inappBinding7 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding7.button5X).setOnClickListener(new InappClickListener(this, billingManager, 2));
                                InappBinding inappBinding8 = this.binding;
                                if (inappBinding8 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding8.button7X).setEnabled(false);
                                InappBinding inappBinding9 = this.binding;
                                if (inappBinding9 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding9.button7X).setOnClickListener(new InappClickListener(this, billingManager, 3));
                                InappBinding inappBinding10 = this.binding;
                                if (inappBinding10 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding10.button10X).setEnabled(false);
                                InappBinding inappBinding11 = this.binding;
                                if (inappBinding11 == null) {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) inappBinding11.button10X).setOnClickListener(new InappClickListener(this, billingManager, 4));
                                // Uses the same cancel-then-launch sequence as application start,
                                // so opening this screen replaces the running connect job.
                                Job2 job2 = billingManager.connectJob;
                                if (job2 != null) {
                                    job2.cancel(null);
                                }
                                billingManager.connectJob = AdScope.launch(billingManager, null, null, new AdLoadCoroutine(billingManager, null), 3);
                                // Observers of kind 0 and 1 receive pendingPurchases and
                                // purchaseEvents respectively, registered with this activity as
                                // owner.
                                billingManager.pendingPurchases.observe(this, new PurchaseObserver(this, billingManager, 0));
                                billingManager.purchaseEvents.observe(this, new PurchaseObserver(this, billingManager, 1));
                                InappBinding inappBinding12 = this.binding;
                                if (inappBinding12 != null) {
                                    ScrollView root = (ScrollView) inappBinding12.root;
                                    ScrollInsetsCallback insetsListener = new ScrollInsetsCallback(14);
                                    // The insets listener is attached to the root ScrollView only
                                    // after every other step has succeeded.
                                    ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                                    return;
                                } else {
                                    MediaUtils.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the id recorded in
        // missingId becomes part of the reported message.
        String resourceName = view.getResources().getResourceName(missingId);
        ArgumentCheck.reportNull("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        AlertDialog appDialog = this.dialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }
}
