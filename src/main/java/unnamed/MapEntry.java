/*
 * Map entry view over a CompactMap for one fixed key. While the map has a backing Map delegate,
 * every read and write goes to that delegate; otherwise the entry caches the key's slot index and
 * checks it again before each access, because the map may have changed since the entry was
 * created.
 */
package unnamed;

import java.util.Map;

public final class MapEntry extends BaseMapEntry
{
    public final Object key;
    public final CompactMap map;
    /**
     * Cached slot of the key; -1 means the key was not found at the last check.
     */
    public int index;

    public MapEntry(final CompactMap map, final int index) {
        super(0);
        this.map = map;
        this.key = map.keyArray()[index];
        this.index = index;
    }
    
    /**
     * Searches again when the index is -1, is at or past the current size, or the slot now holds
     * another key. Example: an entry made at index 2 in a map that has shrunk to size 2 calls
     * indexOf.
     */
    public final void updateIndex() {
        final int index = this.index;
        final Object key = this.key;
        final CompactMap map = this.map;
        if (index == -1 || index >= map.size() || !Equality.areEqual(key, map.keyArray()[this.index])) {
            this.index = map.indexOf(key);
        }
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object getValue() {
        final CompactMap map = this.map;
        final Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        this.updateIndex();
        final int index = this.index;
        // Key no longer present: returns null instead of reading a slot.
        if (index == -1) {
            return null;
        }
        return map.valueArray()[index];
    }
    
    @Override
    public final Object setValue(final Object o) {
        final CompactMap map = this.map;
        final Map delegate = map.delegateOrNull();
        final Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, o);
        }
        this.updateIndex();
        final int index = this.index;
        // A removed key is put back into the map, and null is returned as the previous value.
        if (index == -1) {
            map.put(key, o);
            return null;
        }
        final Object previous = map.valueArray()[index];
        // Writes into the value array in place, so the map sees the change without a put.
        map.valueArray()[this.index] = o;
        return previous;
    }
}
