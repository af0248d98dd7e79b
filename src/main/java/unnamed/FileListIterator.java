/*
 * Walks one directory level. The first nextFile call lists the directory, later calls return
 * children by index, then the directory itself once, then null; for children a and b the calls
 * yield a, b, the directory, null.
 */
package unnamed;

import java.io.File;

public final class FileListIterator extends FileWalkState {
    public boolean rootVisited;
    public File[] children;
    public int index;
    public boolean listingFailed;

    public FileListIterator(File file) {
        super(file);
    }

    // Returns the directory's children first and the directory itself last.
    @Override // unnamed.FileWalkState
    public final File nextFile() {
        File directory = this.directory;
        // listFiles returns null for a non-directory or an I/O error; listingFailed stops a second
        // attempt, so such a path yields only itself.
        if (!this.listingFailed && this.children == null && (this.children = directory.listFiles()) == null) {
            this.listingFailed = true;
        }
        File[] children = this.children;
        if (children != null && this.index < children.length) {
            return children[this.index++];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return directory;
        }
        return null;
    }
}
