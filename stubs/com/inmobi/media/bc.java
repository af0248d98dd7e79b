package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class bc {

    public static Object a(bc a0) {
        throw new UnsupportedOperationException();
    }
}
