package com.bytedance.sdk.openadsdk.api.open;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public interface PAGAppOpenAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();
}
