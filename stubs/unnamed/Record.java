package unnamed;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter names (ad SDK internals, not served): only the members called. */
public class Record {
    public Object first;
    public Object second;

    public Record(int kind, Object code, String message, Throwable cause) {
    }
}
