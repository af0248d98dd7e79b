package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class Ta {

    public static Object a(Qa a0) {
        throw new UnsupportedOperationException();
    }
}
