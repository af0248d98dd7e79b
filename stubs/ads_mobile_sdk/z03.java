package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class z03 {

    public final AtomicBoolean g = new AtomicBoolean();
}
