package com.bytedance.sdk.openadsdk.api.init;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class PAGBidError {

    public String getMessage() {
        throw new UnsupportedOperationException();
    }

    public int getCode() {
        throw new UnsupportedOperationException();
    }
}
