package ads_mobile_sdk;

import android.app.Activity;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class g0 {
    public void a$1(Activity activity, int kind) {
    }
}
