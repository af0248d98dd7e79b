package com.google.android.libraries.ads.mobile.sdk.initialization;

/** Plain stand-in for the ads SDK's start callback (the SDK is not served). */
public interface OnAdapterInitializationCompleteListener {
    void onAdapterInitializationComplete();
}
