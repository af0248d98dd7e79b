package unnamed;

import android.os.Handler;
import android.os.Looper;
/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class HandlerApi28 {

    public static Handler createAsync(Looper a0) {
        throw new UnsupportedOperationException();
    }
}
