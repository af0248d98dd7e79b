package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class H1 {

    public static Object a(H1 a0) {
        throw new UnsupportedOperationException();
    }
}
