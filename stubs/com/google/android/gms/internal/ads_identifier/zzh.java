package com.google.android.gms.internal.ads_identifier;

/** Plain stand-in for an internal of Play services' ads identifier library (not served), which LastLocationCallback implements. */
public interface zzh {
}
