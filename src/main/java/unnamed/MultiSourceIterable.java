/*
 * Sequence whose iterator type depends on kind. Kind 0 walks a file tree top-down, starting from
 * the File given to the File constructor. Kind 1 maps over source using mode, and any other kind
 * filters over it.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class MultiSourceIterable implements JobSequence {
    public final int kind;
    public final Object source;
    public final Object mode;

    /**
     * The File constructor always sets kind 0 and top-down order.
     */
    public MultiSourceIterable(File file) {
        this.kind = 0;
        this.source = file;
        this.mode = WalkDirection.TOP_DOWN;
    }

    public MultiSourceIterable(Object source, Transform2 direction, int kind) {
        this.kind = kind;
        this.source = source;
        this.mode = direction;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator built over this object, which reads source and mode
        // from it.
        switch (this.kind) {
            case 0:
                return new FileTreeIterator(this);
            case 1:
                return new MappingIterator(this);
            default:
                return new FilteringIterator(this);
        }
    }
}
