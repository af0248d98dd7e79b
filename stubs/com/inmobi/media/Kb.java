package com.inmobi.media;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class Kb {

    public static Object a(Kb a0, f3 a1) {
        throw new UnsupportedOperationException();
    }
}
