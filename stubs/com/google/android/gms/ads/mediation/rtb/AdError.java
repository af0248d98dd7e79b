package com.google.android.gms.ads.mediation.rtb;

/** Plain stand-in for a type that only library/SDK roles of SignalCallbacks name: only the members called. */
public class AdError {
}
