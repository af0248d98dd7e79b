package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class C0 {

    public static Object b(C0 a0) {
        throw new UnsupportedOperationException();
    }
}
