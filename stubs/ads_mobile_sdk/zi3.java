package ads_mobile_sdk;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class zi3 {
    public static void a(pu0 outcome, boolean flag) {
    }

    public static void a(int priority, String message, Throwable error) {
    }
}
