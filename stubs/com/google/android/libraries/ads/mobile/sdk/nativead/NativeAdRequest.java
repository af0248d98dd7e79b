package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Plain stand-in for the ads SDK's native ad request (the SDK is not served): keeps the ad unit id and the ad types; the rest of the SDK's fields are taken and dropped. */
public final class NativeAdRequest {
    public final String adUnitId;
    public final List nativeAdTypes;

    /** The SDK's full constructor, as the app's presenter calls it. */
    public NativeAdRequest(String adUnitId, Set keywords, Object contentUrl, Map extras, Bundle networkExtras, Set neighboringUrls,
            Set categoryExclusions, Map customTargeting, Object placementId, List nativeAdTypes, Object customFormatIds,
            boolean disableImageDownloading, Object mediaAspectRatio, Object adChoicesPlacement, Object videoOptions,
            Object requestId, boolean customMuteThisAd, boolean multipleImages, Object swipeGestureDirection,
            Object customClickGestures, boolean tapsAllowed, boolean startMuted) {
        this.adUnitId = adUnitId;
        this.nativeAdTypes = nativeAdTypes;
    }

    public static final class Builder {
        private final String adUnitId;
        private final List nativeAdTypes;

        public Builder(String adUnitId, List nativeAdTypes) {
            this.adUnitId = adUnitId;
            this.nativeAdTypes = nativeAdTypes;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId, new LinkedHashSet(), null, new LinkedHashMap(), new Bundle(), new HashSet(), new HashSet(),
                    new LinkedHashMap(), null, nativeAdTypes, null, false, null, null, null, null, false, false, null, null, false, false);
        }
    }
}
