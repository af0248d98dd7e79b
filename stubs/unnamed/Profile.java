package unnamed;

/** Plain stand-in for androidx.webkit's Profile with its URL prefetch, which the served webkit (1.12.1) lacks and only the ads SDK role of SuspendTaskLambda (kind 9) names: only the members called. */
public interface Profile {
    void prefetchUrlAsync(String url, Object cancellationSignal, PrefetchSettings settings, PrefetchCallback callback);
}
