package gms_internal;

import android.location.Location;

import com.google.android.gms.location.LastLocationRequest;

/** Plain stand-in for a Play services internal of the version LastLocationCallback was written against; the served jar has other classes under this name. The location service's binder: the last location, by the paths it offers. */
public interface zzu {
    void j0(LastLocationRequest request, zzed callback);

    void S(LastLocationRequest request, Object callback);

    Location m();
}
