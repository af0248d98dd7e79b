// Stand-in: a plain minimal disk cache entry (okhttp's DiskLruCache internals, renamed) for
// LunarCalculator's cache-editor role. Only the fields that role reads and writes.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheEntry {
    public Object currentEditor;
    public boolean readOnly;
    public boolean written;
    public final List<File> files = new ArrayList<>();

    // NativeAdPresenter's download-queue role (ad SDK internals, not served): the entry's lock,
    // state and file.
    public final Object lock = new Object();
    public boolean deleted;
    public boolean complete;
    public Record file;
}
