/*
 * Adds or removes one back-invoked callback on a window dispatcher as setEnabled toggles, at the
 * priority fixed at construction. The registered flag pairs register and unregister calls, so
 * repeating the same setEnabled value does nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar extends BackCallbackBase {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public boolean registered;

    public BackCallbackRegistrar(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = i;
        // Only API level 33 gets an IndexedLambda built with 3 and this registrar; every other
        // level gets a BackInvokedCallbackImpl.
        this.callback = Build.VERSION.SDK_INT == 33 ? new IndexedLambda(3, this) : new BackInvokedCallbackImpl(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.registered = false;
        }
    }
}
