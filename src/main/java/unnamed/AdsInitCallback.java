package unnamed;

import com.evlezo.mobile.MainMobileActivity;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

/**
 * Kind 1: the delayed ads start's answer (DelayedAdsInitCoroutine). Marks the ad state started and
 * tells the main screen, whose adsInitialized observer then loads the ad.
 */
public final class AdsInitCallback implements OnAdapterInitializationCompleteListener {
    public final int kind;
    public final AdManager adsManager;
    public final DelegatingWrapper parameters;
    public final MainMobileActivity activity;

    public AdsInitCallback(int kind, AdManager adsManager, DelegatingWrapper parameters, MainMobileActivity activity) {
        this.kind = kind;
        this.adsManager = adsManager;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public void onAdapterInitializationComplete() {
        this.adsManager.initialized = true;
        this.activity.getViewModel().adsInitialized.postValue(Boolean.TRUE);
    }
}
