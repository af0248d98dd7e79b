package com.inmobi.media;

import org.json.JSONObject;
/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class Ej {

    public static Object a(Ej a0, boolean a1) {
        throw new UnsupportedOperationException();
    }

    public static Object a(JSONObject a0) {
        throw new UnsupportedOperationException();
    }

    public static Object c(Mj a0) {
        throw new UnsupportedOperationException();
    }

    public static Object b(Mj a0) {
        throw new UnsupportedOperationException();
    }

    public static Object a(Mj a0) {
        throw new UnsupportedOperationException();
    }
}
