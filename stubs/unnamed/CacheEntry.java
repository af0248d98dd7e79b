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
}
