package ads_mobile_sdk;

import java.util.function.Supplier;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class b01 {
    public Holder b;
    public Supplier<Object> c;

    public static class Holder {
        public Supplier<Object> a;
    }
}
