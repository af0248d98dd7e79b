/*
 * Routes ad playback events to one of four handler objects chosen by kind: 0 casts target to
 * BannerAdHandler, 1 to InterstitialAdHandler, 2 to RewardedAdHandler, and any other value takes
 * the NativeAdHandler path. The caller must pair each kind with a target of the matching type,
 * because each case casts target and a mismatch throws ClassCastException. Banner and native
 * events are only logged. Interstitial and rewarded events also reach the mediation callback held
 * by their handler, when that callback is set.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import java.util.Arrays;

public final class AdEventDispatcher {
    public final int kind;
    public final Object target;

    public AdEventDispatcher(Object target, AdSource source, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Logs that playback began. Only the rewarded case also reports onVideoStart, and only if its
     * handler already holds a callback.
     */
    public final void dispatchPlayed() {
        switch (kind) {
            case 0:
                ((BannerAdHandler) target).getClass();
                Log.d(BannerAdHandler.TAG, "Line banner ad played");
                return;
            case 1:
                Log.d(InterstitialAdHandler.TAG, "Line interstitial video ad played");
                return;
            case 2:
                RewardedAdHandler rewardedAdHandler = (RewardedAdHandler) target;
                Log.d(RewardedAdHandler.TAG, "Line rewarded ad played");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewardedAdHandler.callback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onVideoStart();
                }
                return;
            default:
                Log.d(NativeAdHandler.TAG, "Line video native ad start");
                return;
        }
    }

    /**
     * Turns a show failure into a log warning. For interstitial and rewarded ads it also builds an
     * AdError whose code comes from ErrorMapper.toAdErrorCode and whose message names the code
     * through ErrorMapper.codeName. Every case rejects a zero errorCode with throw null, which
     * raises NullPointerException before anything is logged.
     */
    public final void dispatchShowError(int errorCode) {
        switch (kind) {
            case 0:
                ((BannerAdHandler) target).getClass();
                if (errorCode == 0) throw null;
                Log.w(BannerAdHandler.TAG, "There was an error displaying the ad.");
                return;
            case 1: {
                InterstitialAdHandler interstitialAdHandler = (InterstitialAdHandler) target;
                if (errorCode == 0) {
                    throw null;
                }
                String message;
                // The formatted message is assigned inside the constructor call, so the same text
                // goes into the AdError and into the warning log below.
                AdError adError1 = new AdError(ErrorMapper.toAdErrorCode(errorCode),
                        message = String.format("FiveAd SDK could not show ad with error with code %s.",
                                Arrays.copyOf(new Object[]{ErrorMapper.codeName(errorCode)}, 1)), "com.five_corp.ad");
                Log.w(InterstitialAdHandler.TAG, message);
                MediationInterstitialAdCallback mediationInterstitialAdCallback = interstitialAdHandler.callback;
                // Without a registered callback the failure is only logged.
                if (mediationInterstitialAdCallback != null) {
                    mediationInterstitialAdCallback.onAdFailedToShow(adError1);
                    return;
                }
                return;
            }
            case 2: {
                RewardedAdHandler rewardedAdHandler = (RewardedAdHandler) target;
                if (errorCode == 0) {
                    throw null;
                }
                String message;
                AdError adError = new AdError(ErrorMapper.toAdErrorCode(errorCode),
                        message = String.format("FiveAd SDK could not show ad with error with code %s.",
                                Arrays.copyOf(new Object[]{ErrorMapper.codeName(errorCode)}, 1)), "com.five_corp.ad");
                Log.w(RewardedAdHandler.TAG, message);
                MediationRewardedAdCallback mediationRewardedAdCallback = rewardedAdHandler.callback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onAdFailedToShow(adError);
                    return;
                }
                return;
            }
            default:
                if (errorCode == 0) throw null;
                Log.w(NativeAdHandler.TAG, "There was an error displaying the ad.");
                return;
        }
    }
}
