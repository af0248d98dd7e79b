package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;

/** Plain stand-in for the ads SDK's banner size (the SDK is not served): width and height in dp. */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner of the given width: a plain 50 dp high strip here. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
