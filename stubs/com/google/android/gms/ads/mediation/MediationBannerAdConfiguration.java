package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class MediationBannerAdConfiguration {

    public AdSize e;

    public Bundle c;

    public String b;

    public Object d;
}
