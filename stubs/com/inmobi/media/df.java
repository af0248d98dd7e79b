package com.inmobi.media;

/** Plain stand-in for a type of the InMobi SDK (not served) that only DispatchCallback names: only the members called. */
public class df {
    public static Object a(uf a0, Short a1) {
        throw new UnsupportedOperationException();
    }
}
