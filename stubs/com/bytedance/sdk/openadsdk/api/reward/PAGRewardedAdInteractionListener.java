package com.bytedance.sdk.openadsdk.api.reward;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public interface PAGRewardedAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}
