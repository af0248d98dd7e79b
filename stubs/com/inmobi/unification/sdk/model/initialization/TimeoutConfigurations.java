package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;
/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class TimeoutConfigurations {

    public static Object a(JSONObject a0) {
        throw new UnsupportedOperationException();
    }
}
