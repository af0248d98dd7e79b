package unnamed;

/** Plain stand-in for a type that only the SDK download-queue role of NativeAdPresenter names (ad SDK internals, not served): only the members called. */
public class FileStore {
    public Object directory;

    public Outcome exists(String name) {
        throw new UnsupportedOperationException();
    }
}
