package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Plain stand-in for the ads SDK's native ad view (the SDK is not served): a FrameLayout usable in XML that keeps the views the app names. */
public class NativeAdView extends FrameLayout {
    public View callToActionView;
    public View headlineView;
    public View storeView;
    public View advertiserView;
    public View starRatingView;
    public View iconView;
    public View priceView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setStoreView(View view) {
        this.storeView = view;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setPriceView(View view) {
        this.priceView = view;
    }

    /**
     * This only stores the ad and ignores the media view. The SDK's view registers the ad for
     * impression and click tracking.
     */
    public void registerNativeAd(NativeAd ad, View mediaView) {
        this.nativeAd = ad;
    }
}
