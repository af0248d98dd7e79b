// Stand-in: a plain minimal disk cache (okhttp's DiskLruCache internals, renamed) for
// LunarCalculator's cache-editor role. Only what that role calls.
package unnamed;

import java.util.Objects;

public class EditorCache {
    public boolean completeOnDetach;

    /** Ends an edit: the entry no longer has a current editor. */
    public synchronized void completeEdit(LunarCalculator editor, boolean aborted) {
        CacheEntry entry = (CacheEntry) editor.data;
        if (Objects.equals(entry.currentEditor, editor)) {
            entry.currentEditor = null;
        }
    }
}
