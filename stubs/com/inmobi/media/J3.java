package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class J3 {

    public static Object b(s3 a0) {
        throw new UnsupportedOperationException();
    }
}
