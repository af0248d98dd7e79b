package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/** Plain stand-in for the ads SDK's native load callback (the SDK is not served). */
public interface NativeAdLoaderCallback {
    default void onNativeAdLoaded(NativeAd ad) {
    }

    default void onAdFailedToLoad(LoadAdError error) {
    }
}
