package unnamed;

/**
 * Delivers one kind of player state change to a listener: eventType chooses the callbacks, and the
 * values come from state when invoke runs, not when the invoker is built.
 */
public final class PlayerEventInvoker implements EventCallback
{
    public final int eventType;
    public final PlayerState state;

    public PlayerEventInvoker(PlayerState the, int eventType)
    {
        this.eventType = eventType;
        this.state = the;
    }

    @Override
    public final void invoke(Object listener)
    {
        int eventType = this.eventType;
        PlayerState a = this.state;
        PlayerListener playerListener = (PlayerListener) listener;
        switch (eventType) {
            case 0:
                // Loading changes fire both the older and the newer loading callbacks with the
                // same flag.
                playerListener.onLoadingChanged(a.isLoading);
                playerListener.onIsLoadingChanged(a.isLoading);
                return;
            case 1:
                playerListener.onPlayerStateChanged(a.playWhenReady, a.playbackState);
                return;
            case 2:
                playerListener.onPlaybackStateChanged(a.playbackState);
                return;
            case 3:
                playerListener.onPlayWhenReadyChanged(a.playWhenReady, a.playWhenReadyChangeReason);
                return;
            case 4:
                playerListener.onPlaybackSuppressionReasonChanged(a.playbackSuppressionReason);
                return;
            case 5:
                // isPlaying is computed from the state at delivery time, not read from a stored
                // field.
                playerListener.onIsPlayingChanged(a.isPlaying());
                return;
            case 6:
                playerListener.onPlaybackParametersChanged(a.playbackParameters);
                return;
            case 7:
                // Types 7 and 8 both pass the same playbackError, to two different callbacks.
                playerListener.onPlayerErrorChanged(a.playbackError);
                return;
            case 8:
                playerListener.onPlayerError(a.playbackError);
                return;
            default:
                // Any type above 8, or a negative one, reports the tracks from the state's track
                // selector result.
                playerListener.onTracksChanged((PlayerTracks) a.trackSelectorResult.tracks);
                return;
        }
    }
}
