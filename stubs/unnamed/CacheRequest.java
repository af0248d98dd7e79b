package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter names (ad SDK internals, not served): only the members called. */
public class CacheRequest {
    public final DialogBuilder request;
    public final CacheManager cache;
    public final ArrayDeque pending;
    public final HashSet started = new HashSet();
    public int attempts;

    public CacheRequest(String id, DialogBuilder request, CacheManager cache, ArrayList keys, Dispatcher dispatcher) {
        this.request = request;
        this.cache = cache;
        this.pending = new ArrayDeque(keys);
    }
}
