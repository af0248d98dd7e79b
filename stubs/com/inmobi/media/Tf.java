package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class Tf {

    public static Object a(java.util.Map.Entry a0) {
        throw new UnsupportedOperationException();
    }
}
