package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter names (ad SDK internals, not served): only the members called. */
public class RequestQueue {
    public final ArrayDeque items = new ArrayDeque();
    public final HashSet failed = new HashSet();
    public final long baseDelay;

    public RequestQueue(long baseDelay) {
        this.baseDelay = baseDelay;
    }

    public void reset() {
    }
}
