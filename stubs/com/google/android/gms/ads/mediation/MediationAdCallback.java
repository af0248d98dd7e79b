package com.google.android.gms.ads.mediation;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class MediationAdCallback {

    public void reportAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void reportAdImpression() {
    }
}
