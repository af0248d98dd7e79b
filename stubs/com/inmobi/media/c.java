package com.inmobi.media;

/** Plain stand-in for a type of the InMobi SDK (not served) that only SummaryProvider names: only the members called. */
public class c {
    public static Object a(c a0, V5 a1) {
        throw new UnsupportedOperationException();
    }
}
