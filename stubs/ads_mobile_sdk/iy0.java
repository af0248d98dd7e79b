package ads_mobile_sdk;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class iy0 {
    public static KProperty[] w;
    public hr1 q;
    public zs3 r;
    public ReadWriteProperty<Object, Object> o;
}
