/*
 * Adapts an already loaded interstitial ad from the ad SDK to the mediation interstitial
 * interface. The constructor keeps the load callback, loader helper and ad source and ignores the
 * config argument. pangleAd is not set here, so it must be assigned before showAd, which attaches
 * an interaction listener and then shows the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialAd implements MediationInterstitialAd {
    public final MediationAdLoadCallback loadCallback;
    public final PangleLoaderHelper loaderHelper;
    public PAGInterstitialAd pangleAd;
    public MediationInterstitialAdCallback interstitialCallback;
    public final PangleAdSource adSource;

    public PangleInterstitialAd(MediationAdLoadCallback loadCallback, PangleAdConfig unused, PangleLoaderHelper loaderHelper, PangleAdSource adSource) {
        this.loadCallback = loadCallback;
        this.loaderHelper = loaderHelper;
        this.adSource = adSource;
    }

    @Override
    public final void showAd(Context context) {
        pangleAd.setAdInteractionListener(new CompassHolder(11, this));
        // A context that is not an Activity makes show receive null instead.
        if (context instanceof Activity) {
            pangleAd.show((Activity) context);
        } else {
            pangleAd.show(null);
        }
    }
}
