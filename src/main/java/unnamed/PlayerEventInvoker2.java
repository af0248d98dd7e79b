/*
 * Deferred listener notification holding an event kind, a reason and a payload. invoke delivers it
 * to the given listener: kind 0 becomes a timeline change, and any other kind becomes a media item
 * transition, each carrying the reason.
 */
package unnamed;

public final class PlayerEventInvoker2 implements ListenerInvocation {
    public final int kind;
    public final Object payload;
    public final int reason;

    /**
     * The reason comes first, then the kind, unlike the field order.
     */
    public PlayerEventInvoker2(int reason, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        int k = this.kind;
        int r = this.reason;
        Object p = this.payload;
        switch (k) {
            case 0:
                Timeline timeline = (Timeline) p;
                Listener listener = (Listener) obj;
                int initMarker = Util.initMarker;
                // The listener receives the timeline's inner data, not the Timeline object itself.
                listener.onTimelineChanged(timeline.timelineData, r);
                return;
            default:
                MediaItem mediaItem = (MediaItem) p;
                Listener listener2 = (Listener) obj;
                int initMarker2 = Util.initMarker;
                listener2.onMediaItemTransition(mediaItem, r);
                return;
        }
    }
}
