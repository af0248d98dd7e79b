package com.inmobi.media;

import java.lang.ref.WeakReference;
/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class Tg {

    public static Object a(WeakReference a0) {
        throw new UnsupportedOperationException();
    }
}
