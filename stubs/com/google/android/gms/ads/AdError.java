package com.google.android.gms.ads;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class AdError {

    public AdError(int a0, String a1, String a2) {
    }
}
