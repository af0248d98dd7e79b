package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class ProtoMessage {
    public Object toBuilder() {
        throw new UnsupportedOperationException();
    }

    public static MapField mapField(ProtoMessage a0) {
        throw new UnsupportedOperationException();
    }

    public static void setMapField(ProtoMessage a0, MapField a1) {
        throw new UnsupportedOperationException();
    }
}
