package ads_mobile_sdk;

import android.content.Context;
import android.view.View;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class c92 {
    public Context a;
    public ContextSource M;

    public View g() {
        throw new UnsupportedOperationException();
    }

    public Object a(Context context) {
        throw new UnsupportedOperationException();
    }

    public static class ContextSource {
        public Context b() {
            return null;
        }
    }
}
