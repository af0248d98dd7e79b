package ads_mobile_sdk;

/** Plain stand-in for a type of the Google ads SDK (not served) that SensorCoroutine's kind 1 names: only the members called. */
public class dr {
    public unnamed.SuspendLock h;
    public Object j;
    public Object k;

    public Object b() {
        return null;
    }
}
