package com.inmobi.ads;

/** Plain stand-in for a type that only library/SDK roles of SummaryProvider name: only the members called. */
public class InMobiBanner {

    public static Object a(InMobiBanner a0, byte[] a1) {
        throw new UnsupportedOperationException();
    }
}
