package ads_mobile_sdk;

import android.net.Network;
import android.net.NetworkCapabilities;

/** Plain stand-in for a type of the Google ads SDK (not served) that SensorCoroutine's kind 2 names: only the members called. */
public class q22 {
    public Object a(long attempt, Network network, NetworkCapabilities capabilities, boolean retry, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
