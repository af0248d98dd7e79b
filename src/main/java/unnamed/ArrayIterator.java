/*
 * Walks a byte container one element at a time, yielding byteAt(i) for positions 0 up to size − 1.
 * Each constructor takes one of three container types and records a kind tag (0, 1 or 2) that
 * next() uses to pick the cast; hasNext and remove act the same for every kind. Removal is always
 * refused with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    public final int kind;
    public final Object source;
    public int position;
    public final int size;

    public ArrayIterator(ByteSequence source) {
        kind = 0;
        this.source = source;
        this.position = 0;
        // The length is read once here, so hasNext and next compare against this snapshot rather
        // than rereading the container.
        this.size = source.size();
    }

    public ArrayIterator(ByteRange source) {
        kind = 1;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }

    public ArrayIterator(ByteBlock source) {
        kind = 2;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return position < size;
            case 1: return position < size;
            default: return position < size;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                if (position < size) {
                    // Reads the current index and then advances, so a three-element source yields
                    // indices 0, 1, 2 and the fourth call falls through to the error.
                    int i = position;
                    position = i + 1;
                    return ((ByteSequence) source).byteAt(i);
                }
                // Exhaustion is reported through Diagnostics.noSuchElement; null comes back only
                // if that call returns normally.
                Diagnostics.noSuchElement();
                return null;
            }
            case 1: {
                if (position < size) {
                    int i = position;
                    position = i + 1;
                    return ((ByteRange) source).byteAt(i);
                }
                Diagnostics.noSuchElement();
                return null;
            }
            default: {
                if (position < size) {
                    int i = position;
                    position = i + 1;
                    return ((ByteBlock) source).byteAt(i);
                }
                Diagnostics.noSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0: throw new UnsupportedOperationException();
            case 1: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }
}
