/*
 * Listens to a player and forwards its errors, state changes and stall timeouts to errorSink as
 * runnables posted on the sink's own handler. The constructor adds this object to
 * player.listeners, so callbacks can arrive at once. scheduleStallCheck either reports a
 * stall-timeout error once the check's deadline has passed or queues a DispatchRunnable 500 ms
 * ahead on a main-looper handler, keyed by the StallCheck as token; cancelStallCheck removes
 * queued work by the pendingCheck token. Player error codes are translated to RequestState values
 * before they are reported.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class PlaybackStallWatcher implements PlayerListener {
    public final PlaybackClock clock;
    public final PlayerEngine player;
    public final Long stallTimeout;
    public final AdError2 errorSink;
    /**
     * Bound to the main looper, so queued stall checks run on the main thread whichever thread
     * built this watcher.
     */
    public final Handler handler;
    /**
     * Token of the stall check to cancel; cancelStallCheck clears it after removing that check's
     * queued work.
     */
    public StallCheck pendingCheck;

    public PlaybackStallWatcher(PlayerEngine player, PlaybackClock clock,
                                 Long stallTimeout, AdError2 errorSink) {
        this.player = player;
        player.listeners.add(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.clock = clock;
        this.stallTimeout = stallTimeout;
        this.errorSink = errorSink;
        this.pendingCheck = null;
    }

    /**
     * Removes every callback and message posted with pendingCheck as token, then clears it; does
     * nothing when no check is pending.
     */
    public final void cancelStallCheck() {
        if (pendingCheck != null) {
            handler.removeCallbacksAndMessages(pendingCheck);
            pendingCheck = null;
        }
    }

    public final void scheduleStallCheck(StallCheck checkSession) {
        // past the deadline: report a stall instead of checking again
        if (SystemClock.uptimeMillis() > checkSession.timeUs) {
            // The stall error uses the same code 24 as player errors but has no cause, and it is
            // posted so the sink handles it on its own handler's thread.
            AdError2 error = new AdError2(24,
                    RequestState.FIVE_EXO_PLAYER_ERROR_STALL_TIMEOUT, null, null);
            AdError2 sink = errorSink;
            Handler mainHandler = (Handler) sink.handler;
            ErrorPostRunnable task = new ErrorPostRunnable(sink, error);
            mainHandler.post(task);
            return;
        }
        // Otherwise a DispatchRunnable tagged 20 is queued with the check as token, so
        // cancelStallCheck can remove it.
        DispatchRunnable task = new DispatchRunnable(20, this, checkSession);
        // postAtTime expects an uptime, so uptime plus 500 ms runs the task half a second from
        // now.
        long delay = SystemClock.uptimeMillis() + 500L;
        handler.postAtTime(task, checkSession, delay);
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        Object ERROR_FORMAT = AdError2.sharedState;
        RequestState state;
        // Each listed code maps to exactly one RequestState; any unlisted code, such as 1005 or
        // 3000, falls to the unknown-error state.
        switch (error.code) {
            default:
                state = RequestState.EXO_PLAYER_UNKNOWN_ERROR_CODE;
                break;
            case 1000:
                state = RequestState.EXO_PLAYER_ERROR_CODE_UNSPECIFIED;
                break;
            case 1001:
                state = RequestState.EXO_PLAYER_ERROR_CODE_REMOTE_ERROR;
                break;
            case 1002:
                state = RequestState.EXO_PLAYER_ERROR_CODE_BEHIND_LIVE_WINDOW;
                break;
            case 1003:
                state = RequestState.EXO_PLAYER_ERROR_CODE_TIMEOUT;
                break;
            case 1004:
                state = RequestState.EXO_PLAYER_ERROR_CODE_FAILED_RUNTIME_CHECK;
                break;
            case 2000:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_UNSPECIFIED;
                break;
            case 2001:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
                break;
            case 2002:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT;
                break;
            case 2003:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE;
                break;
            case 2004:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_BAD_HTTP_STATUS;
                break;
            case 2005:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_FILE_NOT_FOUND;
                break;
            case 2006:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_NO_PERMISSION;
                break;
            case 2007:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED;
                break;
            case 2008:
                state = RequestState.EXO_PLAYER_ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE;
                break;
            case 3001:
                state = RequestState.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_MALFORMED;
                break;
            case 3002:
                state = RequestState.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_MALFORMED;
                break;
            case 3003:
                state = RequestState.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED;
                break;
            case 3004:
                state = RequestState.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED;
                break;
            case 4001:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DECODER_INIT_FAILED;
                break;
            case 4002:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DECODER_QUERY_FAILED;
                break;
            case 4003:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DECODING_FAILED;
                break;
            case 4004:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES;
                break;
            case 4005:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_UNSUPPORTED;
                break;
            case 5001:
                state = RequestState.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_INIT_FAILED;
                break;
            case 5002:
                state = RequestState.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_WRITE_FAILED;
                break;
            case 6000:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_UNSPECIFIED;
                break;
            case 6001:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_SCHEME_UNSUPPORTED;
                break;
            case 6002:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_PROVISIONING_FAILED;
                break;
            case 6003:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_CONTENT_ERROR;
                break;
            case 6004:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED;
                break;
            case 6005:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_DISALLOWED_OPERATION;
                break;
            case 6006:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_SYSTEM_ERROR;
                break;
            case 6007:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_DEVICE_REVOKED;
                break;
            case 6008:
                state = RequestState.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_EXPIRED;
                break;
        }
        // Unlike the stall error, this one carries the PlayerError as its cause.
        AdError2 adError = new AdError2(24, state, null, error);
        AdError2 sink = errorSink;
        Handler mainHandler = (Handler) sink.handler;
        ErrorPostRunnable task = new ErrorPostRunnable(sink, adError);
        mainHandler.post(task);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        AdError2 sink = errorSink;
        switch (state) {
            default:
                String.format("onPlaybackStateChanged: %d", Integer.valueOf(state));
                break;
            // Only states 2, 3 and 4 post to the sink; each becomes a runnable on the sink's
            // handler.
            case 2:
                Handler h = (Handler) sink.handler;
                SinkEventRunnable task = new SinkEventRunnable(6, sink);
                h.post(task);
                break;
            case 3:
                // The time is read when the callback fires, so the posted event carries the
                // position at the state change, not at the time it runs.
                long pos = player.getTimeMs();
                // an unset time is reported as -1
                long reportedPos = pos == -9223372036854775807L ? -1L : pos;
                Handler h2 = (Handler) sink.handler;
                // Example: an unset time reaches the sink as -1, while 12000 passes through
                // unchanged.
                DurationEventRunnable task2 = new DurationEventRunnable(sink, reportedPos, 1);
                h2.post(task2);
                break;
            // Same runnable kind as state 2, tagged 5 instead of 6.
            case 4:
                Handler h3 = (Handler) sink.handler;
                SinkEventRunnable task3 = new SinkEventRunnable(5, sink);
                h3.post(task3);
                break;
        }
    }
}
