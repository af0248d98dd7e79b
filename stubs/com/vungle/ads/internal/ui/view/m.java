package com.vungle.ads.internal.ui.view;

import android.view.View;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class m {

    public static void a(m a0, View a1) {
    }
}
