package ads_mobile_sdk;

import java.util.List;
import java.util.Map;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class HeadersCallback {

    public Object onHeaders(Map<String, List<String>> headers, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
