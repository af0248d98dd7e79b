// Stand-in: a plain minimal type for an ad SDK's event listener, which LunarCalculator's signal
// role and ad classes name. The SDK is not served; nothing is called on it. NativeAdPresenter's
// download-queue role reads the fields below (the ad's resources to cache).
package unnamed;

import java.util.ArrayList;

public class EventSink {
    public final ArrayList resources = new ArrayList();
    public Object primary;
    public CachedMediaType mediaType;
    public int mode;
    public String id;
}
