package com.inmobi.media;

import android.view.View;
/** Plain stand-in for a type that only library/SDK roles of SummaryProvider name: only the members called. */
public class Oq {

    public static Object a(View a0, Nq a1) {
        throw new UnsupportedOperationException();
    }
}
