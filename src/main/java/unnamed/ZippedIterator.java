package unnamed;

import java.util.Iterator;

// Iterates over all elements of the first iterator, then over those of the second
public final class ZippedIterator implements Iterator {

    public final Iterator first;
    public final Iterator second;

    public ZippedIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            return this.first.next();
        } else {
            return this.second.next();
        }
    }
}
