package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class zza {

    public static zza a(Context a0) {
        throw new UnsupportedOperationException();
    }

    public Object b() {
        throw new UnsupportedOperationException();
    }
}
