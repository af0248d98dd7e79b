package com.inmobi.media;

import android.view.View;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class l4 {

    public static void a(l4 a0, View a1) {
    }
}
