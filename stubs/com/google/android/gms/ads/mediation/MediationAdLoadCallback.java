package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class MediationAdLoadCallback {

    public void onFailure(AdError a0) {
    }
}
