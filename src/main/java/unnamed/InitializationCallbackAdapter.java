/*
 * Adapts a mediation InitializationCompleteCallback to InitResultCallback, forwarding success
 * directly and failure as text.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/*
 * ================================================
 * 封装接口回调
 * ================================================
 */
public final class InitializationCallbackAdapter implements InitResultCallback {
    public final InitializationCompleteCallback callback;

    public InitializationCallbackAdapter(InitializationCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(AdError error) {
        // Failure is reported as the error's toString() text, so a null error throws
        // NullPointerException here.
        callback.onInitializationFailed(error.toString());
    }

    @Override
    public final void onSuccess() {
        callback.onInitializationSucceeded();
    }
}
