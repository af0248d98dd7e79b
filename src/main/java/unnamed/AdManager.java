package unnamed;

/**
 * The main screen's native ad and its times, kept for the whole process so a new presenter can
 * show the same ad again: the ad, when it was requested and loaded, and how long it was seen by
 * presenters already gone, and whether the ads SDK was started. One object, AdManager.state.current()
 * (the main screen's adsManager()).
 */
public final class AdManager {
    public static final AdState state = new AdState(0);

    public ads_mobile_sdk.bu1 ad;
    public long requestedAt;
    public long loadedAt;
    public long shownDuration;
    /** The ads SDK's start: asked for once (initStarted), done when its callback answers. */
    public boolean initStarted;
    public boolean initialized;

    public boolean isInitialized() {
        return this.initialized;
    }
}
