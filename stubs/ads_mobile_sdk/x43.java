package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class x43 {
    public State c;

    public static class State {
        public final AtomicBoolean h = new AtomicBoolean();
    }
}
