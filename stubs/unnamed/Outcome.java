package unnamed;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter names (ad SDK internals, not served): only the members called. */
public class Outcome {
    public final boolean ok;
    public final Object error;
    public final Object value;

    public Outcome(boolean ok, Object error, Object value) {
        this.ok = ok;
        this.error = error;
        this.value = value;
    }
}
