package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {

    /** A holder for {@link LogSessionId#LOG_SESSION_ID_NONE}, i.e. not logging. */
    public static final LogSessionHolder NONE = new LogSessionHolder(LogSessionId.LOG_SESSION_ID_NONE);

    /** The wrapped LogSessionId. */
    public final LogSessionId sessionId;

    /**
     * The ID is stored without any check, so null is accepted.
     */
    public LogSessionHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
