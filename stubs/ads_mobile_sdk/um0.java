// Stand-in for an event forwarder of Google's ads-mobile-sdk (not served): the bundle
// AdLoadCoroutine kind 2 hands on goes nowhere, as there is no ad service here.
package ads_mobile_sdk;

import android.os.Bundle;

public final class um0 {
    private um0() {
    }

    public static void a(Object delegate, int code, Bundle extras, String name) {
    }
}
