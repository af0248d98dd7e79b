package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class gq {

    public static Object a(gq a0) {
        throw new UnsupportedOperationException();
    }
}
