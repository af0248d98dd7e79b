package com.google.android.gms.internal.consent_sdk;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class zzqs {

    public static java.nio.charset.Charset a;
}
