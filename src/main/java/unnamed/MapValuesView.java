/*
 * Live collection view over the values of a MapStructure. Size, emptiness, membership and
 * iteration read the map directly, and clear and removals write through to it. Adding is refused,
 * because a bare value carries no key. Each removal calls checkMutable on the map first.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, KeyedCollection {
    public final MapStructure map;

    public MapValuesView(MapStructure map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass forces a NullPointerException on a null argument before the
        // unsupported-operation error.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(this.map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        MapStructure map = this.map;
        map.checkMutable();
        // Only the entry at the index indexOfValue reports is removed, so other entries holding an
        // equal value remain.
        int indexOfValue = map.indexOfValue(obj);
        if (indexOfValue < 0) {
            return false;
        }
        map.removeEntryAt(indexOfValue);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // The inherited bulk methods remove through this view's iterator, so mutability is checked
        // once up front.
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
