package unnamed;

/**
 * State with a timestamp and a pending flag that can be reset together with the base flags.
 */
public abstract class ResettableState extends StateBase
{
    public long lastSeenMillis;
    public boolean pending;

    public abstract void clearResources();

    /**
     * Clears the flags, the timestamp and the pending flag.
     */
    public void resetState() {
        flags = 0;
        lastSeenMillis = 0L;
        pending = false;
    }
}
