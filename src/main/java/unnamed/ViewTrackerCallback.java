package unnamed;

/** What an AdViewTracker reports to (kind 0: the native ad presenter). */
public final class ViewTrackerCallback {
    public final int kind;
    public final Object target;

    public ViewTrackerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
