package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class d {

    public static Object b(unnamed.Invalidator a0) {
        throw new UnsupportedOperationException();
    }
}
