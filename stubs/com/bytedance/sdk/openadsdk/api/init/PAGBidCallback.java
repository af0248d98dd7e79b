package com.bytedance.sdk.openadsdk.api.init;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public interface PAGBidCallback {

    void onBiddingTokenCollected(String token);

    void onBiddingTokenFailed(PAGBidError error);

}
