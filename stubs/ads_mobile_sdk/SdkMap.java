package ads_mobile_sdk;

/** Plain stand-in for a type that only the ads SDK roles of SuspendTaskLambda name (ads SDK, not served): only the members called. */
public class SdkMap {
    public Object toBuilder() {
        throw new UnsupportedOperationException();
    }

    public static MapField mapField(SdkMap a0) {
        throw new UnsupportedOperationException();
    }

    public static void setMapField(SdkMap a0, MapField a1) {
        throw new UnsupportedOperationException();
    }
}
