package com.google.android.gms.ads.mediation;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class MediationRewardedAdCallback extends MediationAdCallback {

    public void onUserEarnedReward() {
    }
}
