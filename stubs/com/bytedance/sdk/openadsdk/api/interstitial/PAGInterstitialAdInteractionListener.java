package com.bytedance.sdk.openadsdk.api.interstitial;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public interface PAGInterstitialAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();
}
