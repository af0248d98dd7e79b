package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class wf1 {
    public Drawable a;
}
