package com.google.android.gms.ads.mediation.rtb;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class SignalCallbacks {

    public void onSuccess(String a0) {
    }

    public void onFailure(com.google.android.gms.ads.AdError a0) {
    }
}
