package ads_mobile_sdk;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class AdEventChannel {

    public Object dispatchEvent(AdEventSource source, AdEventType type, Object continuation) {
        throw new UnsupportedOperationException();
    }

    public Object dispatchView(android.view.View view, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
