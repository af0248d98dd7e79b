package ads_mobile_sdk;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class tu0 extends pu0 {
    public tu0(String message, int kind) {
    }
}
