package com.google.android.libraries.ads.mobile.sdk.common;

/** Plain stand-in for the ads SDK's load callback (the SDK is not served). */
public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError error) {
    }
}
