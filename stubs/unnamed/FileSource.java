// Stand-in: a plain minimal sink that reports failures to a listener (okhttp's FaultHidingSink,
// renamed) for LunarCalculator's cache-editor role.
package unnamed;

public final class FileSource implements DataSource {
    public final BaseSource delegate;
    public final CleanupListener onFailure;

    public FileSource(BaseSource delegate, CleanupListener onFailure) {
        this.delegate = delegate;
        this.onFailure = onFailure;
    }
}
