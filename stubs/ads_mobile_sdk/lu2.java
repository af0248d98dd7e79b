package ads_mobile_sdk;

/** Plain stand-in for a type of the Google ads SDK (not served) that SensorCoroutine's kind 3 names: only the members called. */
public class lu2 {
    public unnamed.SuspendLock e;
    public View h;

    public static class View {
        public void refresh() {
        }
    }
}
