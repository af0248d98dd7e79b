package gms_internal;

import com.google.android.gms.common.api.Api;

/** Plain stand-in for a Play services internal of the version LastLocationCallback was written against; the served jar has other classes under this name. The location service's client: g tells whether the service offers a feature. */
public class zzec implements Api.AnyClient {
    public Object service;

    public boolean g(Object feature) {
        throw new UnsupportedOperationException();
    }
}
