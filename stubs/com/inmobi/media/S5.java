package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class S5 {

    public static Object a(S5 a0, Throwable a1) {
        throw new UnsupportedOperationException();
    }
}
