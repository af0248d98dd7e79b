package ads_mobile_sdk;

import java.io.File;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class c6 {
    public File a;
    public boolean b;

    public File b(String name) {
        throw new UnsupportedOperationException();
    }
}
