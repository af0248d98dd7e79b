package unnamed;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter names (ad SDK internals, not served): only the members called. */
public class CacheManager {
    public final Object lock = new Object();

    public CacheEntry entryFor(HostDelegate key) {
        throw new UnsupportedOperationException();
    }
}
