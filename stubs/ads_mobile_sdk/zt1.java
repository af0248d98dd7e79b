package ads_mobile_sdk;

import java.util.function.Supplier;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class zt1 {
    public Supplier<Object> c;
}
