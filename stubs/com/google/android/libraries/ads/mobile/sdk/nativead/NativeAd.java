package com.google.android.libraries.ads.mobile.sdk.nativead;

/** Plain stand-in for the ads SDK's native ad (the SDK is not served); the stand-in never serves one. */
public interface NativeAd {
    void destroy();
}
