/*
 * Combines a GPS provider and a network provider into one observable location source. Each
 * provider is registered as a source through an observer adapter, wrapping a callback built with
 * this object and index 0 for GPS or 1 for network. preferNetwork selects which provider's enabled
 * flag isLocationEnabled reports. active mirrors the observer lifecycle: it is set after the base
 * onActive and cleared after the base onInactive.
 */
package unnamed;

import android.location.Location;

public final class LocationSource
    extends LocationDataSource
{
    public Location gpsLocation;
    public Location networkLocation;
    public boolean preferNetwork;
    public boolean providerLocked;
    /** True while observed, so its providers run. */
    public boolean active;
    public final GpsProviderSource gpsProvider;
    public final NetworkProviderSource networkProvider;

    public final boolean isLocationEnabled()
    {
        // Reports only the preferred provider's flag, so a disabled GPS reads as disabled even
        // when the network provider is enabled, unless preferNetwork is set.
        if (this.preferNetwork) {
            return this.networkProvider.enabled;
        }
        return this.gpsProvider.enabled;
    }

    public LocationSource(GpsProviderSource gpsProvider, NetworkProviderSource networkProvider)
    {
        this.gpsProvider = gpsProvider;
        this.networkProvider = networkProvider;
        SelectableLocationCallback gpsCallback = new SelectableLocationCallback(this, 0);
        addSource(gpsProvider, new ObserverAdapter(gpsCallback, 9));
        SelectableLocationCallback networkCallback = new SelectableLocationCallback(this, 1);
        addSource(networkProvider, new ObserverAdapter(networkCallback, 9));
    }

    @Override
    protected void onActive()
    {
        super.onActive();
        this.active = true;
    }

    @Override
    protected void onInactive()
    {
        super.onInactive();
        this.active = false;
    }
}
