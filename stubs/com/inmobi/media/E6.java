package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class E6 {

    public static Object a(int a0) {
        throw new UnsupportedOperationException();
    }
}
