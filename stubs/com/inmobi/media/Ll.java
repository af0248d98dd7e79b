package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of ServiceProvider name: only the members called. */
public class Ll {

    public static Object a() {
        throw new UnsupportedOperationException();
    }

    public static Object a(unnamed.ValuePair a0) {
        throw new UnsupportedOperationException();
    }
}
