package com.inmobi.media;

/** Plain stand-in for a type of the InMobi SDK (not served) that only SummaryProvider names: only the members called. */
public class r {
    public static Object a(android.content.Context a0, l a1) {
        throw new UnsupportedOperationException();
    }
}
