package com.google.android.gms.ads.mediation;

/** Plain stand-in for a type that only library/SDK roles of PangleInterstitialAd name: only the members called. */
public class MediationInterstitialAdCallback extends MediationAdCallback {

    public void reportAdImpression() {
    }
}
