package com.google.android.gms.location;

import android.content.Context;

/*
 * Stand-in for play-services-location's LocationServices (the served jar's class of the same name
 * is replaced: this one is compiled over it in target/classes). The real one binds to Google Play
 * services' location service, which Robolectric doesn't have; this one hands out
 * LocationManagerFusedClient, which serves the same public FusedLocationProviderClient API from
 * the platform LocationManager, so ShadowLocationManager.simulateLocation feeds the app; its
 * settings check (getSettingsClient) is LocationManagerSettingsClient. The app
 * calls the public API unchanged; on a device, drop this stub and the real client takes over.
 * After changing the AAR list in pom.xml, build with `mvn clean`, so this class is compiled over
 * the unpacked one again.
 */
public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationManagerFusedClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new LocationManagerSettingsClient(context);
    }
}
