// Stand-in: a plain minimal failure callback (okhttp's DiskLruCache editor detach, renamed): kind 0
// marks the editor's edit failed under the cache's lock.
package unnamed;

public final class CleanupListener implements Runnable {
    public final int kind;
    public final EditorCache cache;
    public final LunarCalculator editor;

    public CleanupListener(int kind, EditorCache cache, LunarCalculator editor) {
        this.kind = kind;
        this.cache = cache;
        this.editor = editor;
    }

    @Override
    public void run() {
        synchronized (cache) {
            editor.markFailed();
        }
    }
}
