package com.google.ads.mediation.pangle;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class PangleMediationAdapter {

    public static String TAG;
}
