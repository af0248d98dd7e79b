package ads_mobile_sdk;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class yu {
    public Object a(String name, Object defaultValue, Object reader) {
        return defaultValue;
    }

    public Ad a_3() {
        throw new UnsupportedOperationException();
    }

    public static class Ad {
        public ResponseInfo getResponseInfo() {
        throw new UnsupportedOperationException();
        }
    }

    public static class ResponseInfo {
        public String b() {
        throw new UnsupportedOperationException();
        }
    }
}
