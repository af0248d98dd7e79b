/*
 * Base for constraint trackers that learn of changes through broadcasts. A subclass supplies the
 * IntentFilter and handles each Intent in onBroadcastReceived. startTracking registers the one
 * shared receiver with the app context, and stopTracking unregisters that same instance. The calls
 * must pair, because Android's unregisterReceiver throws for a receiver that is not registered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG = LogManager.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    /**
     * One receiver instance is used for both registration and unregistration, which lets
     * unregisterReceiver match it.
     */
    public final DispatchingReceiver mBroadcastReceiver = new DispatchingReceiver(2, this);

    public BroadcastReceiverConstraintTracker(Context context, AdError2 adError2) {
        super(context, adError2);
    }

    public abstract IntentFilter createIntentFilter();

    @Override
    public final void startTracking() {
        LogManager.get().debug(TAG, String.format("%s: registering receiver", getClass().getSimpleName()), new Throwable[0]);
        // A fresh filter is built by the subclass on each start.
        this.appContext.registerReceiver(this.mBroadcastReceiver, createIntentFilter());
    }

    @Override
    public final void stopTracking() {
        LogManager.get().debug(TAG, String.format("%s: unregistering receiver", getClass().getSimpleName()), new Throwable[0]);
        this.appContext.unregisterReceiver(this.mBroadcastReceiver);
    }

    public abstract void onBroadcastReceived(Intent intent);
}
