package unnamed;

import java.util.ArrayList;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter names (ad SDK internals, not served): only the members called. */
public class PendingTaskController {
    public final HostDelegate key;
    public final ArrayList requests = new ArrayList();
    public final DownloadExecutor executor;
    public final Object lock = new Object();
    public boolean interrupted;
    public DownloadRunnable download;
    public int offset;

    public PendingTaskController(HostDelegate key, CacheEntry entry, CacheRequest request, DownloadExecutor executor, NativeAdPresenter presenter) {
        this.key = key;
        this.executor = executor;
        this.requests.add(request);
    }

    public void fail(Record error) {
        throw new UnsupportedOperationException();
    }
}
