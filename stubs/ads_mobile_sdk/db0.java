package ads_mobile_sdk;

import java.util.function.Supplier;

/** Plain stand-in for a class of the ads SDK that isn't served (only LastLocationCallback's ad view role names it). */
public class db0 {
    public Supplier<Object> w;
    public Supplier<Object> E;
}
