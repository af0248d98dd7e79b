// Stand-in for the Google ads SDK (not served): a plain minimal signal event logger with its
// tracker; it records nothing.
package ads_mobile_sdk;

public class SignalEventLogger {
    public final Tracker tracker = new Tracker();

    public void logFailure(int code, long elapsedMillis, Exception exception) {
    }

    public static class Tracker {
        public void log(int code, long elapsedMillis, Object extra, Object detail) {
        }
    }
}
