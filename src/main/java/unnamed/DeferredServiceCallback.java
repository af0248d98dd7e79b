/*
 * Runnable that holds a relay, a Bundle and a type code, and when run passes the Bundle to one of
 * two methods on the relay's callback.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredServiceCallback implements Runnable {
    public final int type;
    public final Bundle extras;
    public final CallbackRelay service;

    public DeferredServiceCallback(CallbackRelay service, Bundle bundle, int type) {
        this.type = type;
        this.service = service;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only type 0 calls onUnminimized; every other value, not just 1, falls to
        // onWarmupCompleted.
        switch (this.type) {
            case 0:
                this.service.callback.onUnminimized(this.extras);
                return;
            default:
                this.service.callback.onWarmupCompleted(this.extras);
                return;
        }
    }
}
