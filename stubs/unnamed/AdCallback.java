package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;

/**
 * Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called.
 * Kind 18 is the main screen's native ad load callback (NativeAdPresenter.loadAd): a failed load,
 * such as "no fill", leaves the ad area as it is.
 */
public class AdCallback implements NativeAdLoaderCallback {
    public final int kind;
    public final Object owner;
    public final Object onLoaded;

    public AdCallback(int a0) {
        this(a0, null, null);
    }

    public AdCallback(int kind, Object owner, Object onLoaded) {
        this.kind = kind;
        this.owner = owner;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Logger2.debug(this.owner, "native ad failed to load: " + error);
    }
}
