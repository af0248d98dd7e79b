package com.bytedance.sdk.openadsdk.api.nativeAd;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public interface PAGNativeAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();
}
