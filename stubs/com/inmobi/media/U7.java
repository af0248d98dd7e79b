package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class U7 {

    public static Object a(Hg a0, Ej a1) {
        throw new UnsupportedOperationException();
    }

    public static Object a(Ej a0) {
        throw new UnsupportedOperationException();
    }
}
