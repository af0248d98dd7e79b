package com.google.android.gms.ads.mediation;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class MediationBannerAdConfiguration {

    public Object e;

    public Object c;

    public Object b;

    public Object d;
}
