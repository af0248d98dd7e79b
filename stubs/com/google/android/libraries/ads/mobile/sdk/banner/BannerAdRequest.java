package com.google.android.libraries.ads.mobile.sdk.banner;

/** Plain stand-in for the ads SDK's banner request (the SDK is not served): the ad unit id and size. */
public final class BannerAdRequest {
    public final String adUnitId;
    public final AdSize adSize;

    private BannerAdRequest(String adUnitId, AdSize adSize) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }

    public static final class Builder {
        private final String adUnitId;
        private final AdSize adSize;

        public Builder(String adUnitId, AdSize adSize) {
            this.adUnitId = adUnitId;
            this.adSize = adSize;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest(adUnitId, adSize);
        }
    }
}
