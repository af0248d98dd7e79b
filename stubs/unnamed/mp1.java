package unnamed;

import android.content.Context;

/** Plain stand-in for a type that only core-location-altitude's (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class mp1 {
    public static final Object d = new Object();
    public static op1 e;
    public Object a;

    public static mp1 m(Context context) {
        throw new UnsupportedOperationException();
    }

    public k23 r() {
        throw new UnsupportedOperationException();
    }

    public k23 s() {
        throw new UnsupportedOperationException();
    }

    public static boolean o(op1 params, Object lookup, long[] cells, double[] heights) {
        throw new UnsupportedOperationException();
    }

    public static boolean r(op1 params, Object lookup, long[] cells, double[] heights) {
        throw new UnsupportedOperationException();
    }
}
