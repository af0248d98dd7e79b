/*
 * Coalesces InMobi SDK initialization so that many ad loads share a single init call. State 0
 * means not started or failed, 1 means in progress and 2 means done. Callers queue a load
 * callback, and the SDK's completion listener drains the queue with either success or a shared
 * error.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.ArrayList;

public final class SdkInitCallbacks implements SdkInitializationListener {
    public static SdkInitCallbacks forward;
    public final ArrayList loadCallbacks = new ArrayList();
    public int state = 0;

    public final void init(Context ctx, String s, AdLoadCallback cb) {
        int i = state;
        // Already initialized: the callback is answered at once and is not queued.
        if (i == 2) {
            cb.onLoaded();
            return;
        }
        ArrayList arrayList = loadCallbacks;
        arrayList.add(cb);
        // Only a caller arriving while idle starts init; callers arriving during state 1 just wait
        // in the queue.
        if (i != 1) {
            state = 1;
            InMobiSdk.init(ctx, s, SdkConfig.DEFAULT, this);
        }
    }

    @Override
    public final void onInitializationComplete(Error err) {
        if (err == null) {
            Log.d(InMobiMediationAdapter.TAG, "InMobi SDK initialized.");
            state = 2;
            ArrayList callbacks = this.loadCallbacks;
            int count = callbacks.size();
            for (int i = 0; i < count; i++) {
                ((AdLoadCallback) callbacks.get(i)).onLoaded();
            }
            callbacks.clear();
            return;
        }
        // Resetting to 0 lets the next init call retry from the start.
        state = 0;
        // Every waiting callback receives the same error, built from code 101 and the SDK's
        // message.
        AdError adError = io.create(101, err.getLocalizedMessage());
        ArrayList arrayList = this.loadCallbacks;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((AdLoadCallback) arrayList.get(i)).onFailed(adError);
        }
        arrayList.clear();
    }
}
