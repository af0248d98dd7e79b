package com.inmobi.media;

import android.view.View;
/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class Ao {

    public static void a(Bo a0, View a1) {
    }
}
