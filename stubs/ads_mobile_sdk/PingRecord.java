package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class PingRecord {
    public Object toBuilder() {
        throw new UnsupportedOperationException();
    }

    public void setKey(String a0) {
        throw new UnsupportedOperationException();
    }

    public static int bitField(PingRecord a0) {
        throw new UnsupportedOperationException();
    }

    public static void setBitField(PingRecord a0, int a1) {
        throw new UnsupportedOperationException();
    }

    public static void setTimestamp(PingRecord a0, long a1) {
        throw new UnsupportedOperationException();
    }
}
