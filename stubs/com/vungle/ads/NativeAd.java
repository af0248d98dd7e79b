package com.vungle.ads;

import android.view.View;
/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class NativeAd {

    public static void a(NativeAd a0, View a1) {
    }
}
