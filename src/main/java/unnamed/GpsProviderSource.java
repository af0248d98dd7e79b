package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.Priority;

/** GPS fixes: the fused provider at high accuracy. */
public final class GpsProviderSource extends ProviderLocationSource {
    public GpsProviderSource(Context context) {
        super(context, LocationManager.GPS_PROVIDER, Priority.PRIORITY_HIGH_ACCURACY, 1000L);
    }
}
