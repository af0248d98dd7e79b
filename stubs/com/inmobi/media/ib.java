package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class ib {

    public static Object d(ib a0) {
        throw new UnsupportedOperationException();
    }
}
