package com.vungle.ads.internal.ui.view;

import android.view.View;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class k {

    public static void a(com.vungle.ads.internal.n1 a0, View a1) {
    }
}
