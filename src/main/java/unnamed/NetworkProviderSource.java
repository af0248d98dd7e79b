package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.Priority;

/** Network fixes: the fused provider at balanced power. */
public final class NetworkProviderSource extends ProviderLocationSource {
    public NetworkProviderSource(Context context) {
        super(context, LocationManager.NETWORK_PROVIDER, Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000L);
    }
}
