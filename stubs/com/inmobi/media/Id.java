package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class Id {

    public static Object a(Id a0) {
        throw new UnsupportedOperationException();
    }
}
