package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
/** Plain stand-in for a type that only library/SDK roles of PangleInterstitialAd name: only the members called. */
public class PAGInterstitialAd {

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener a0) {
    }

    public void show(Activity a0) {
    }

    public void show(Object a0) {
    }
}
