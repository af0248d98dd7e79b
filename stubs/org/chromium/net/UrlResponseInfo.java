package org.chromium.net;

import java.util.List;
import java.util.Map;

/** Plain stand-in for Cronet's UrlResponseInfo (not served), as BillingSuspendLambda's SDK kind reads it: only the members called. */
public abstract class UrlResponseInfo {

    public abstract Map<String, List<String>> getAllHeaders();
}
