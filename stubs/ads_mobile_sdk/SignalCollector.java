package ads_mobile_sdk;

import java.util.Set;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class SignalCollector {

    public static Object collectFor(SignalCollector collector, Set<?> signals, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
