package com.inmobi.media;

import android.view.View;
/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class Z3 {

    public static void a(Z3 a0, View a1) {
    }
}
