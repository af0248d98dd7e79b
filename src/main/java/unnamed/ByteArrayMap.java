/*
 * Implements an insertion-ordered map that compares byte-array values by content and can be
 * frozen. Equality and hashing go through hashOf, so two maps holding equal byte arrays compare
 * equal and hash alike. Every mutating override first calls checkMutable. The shared EMPTY_MAP is
 * frozen in the static block, and mutableCopy is how a caller gets an editable map back.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayMap extends LinkedHashMap<Object, Object> {

    /**
     * Built with the default constructor, which sets mutable to true, before the static block
     * turns it off.
     */
    public static final ByteArrayMap EMPTY_MAP = new ByteArrayMap();
    /**
     * Only the no-argument constructor and mutableCopy set this to true; the copy constructor
     * leaves it at the Java default of false.
     */
    public boolean mutable;

    static {
        // The shared empty map is immutable.
        EMPTY_MAP.mutable = false;
    }

    public ByteArrayMap() {
        mutable = true;
    }

    public ByteArrayMap(Map<?, ?> map) {
        super(map);
    }

    /**
     * Returns the hash code for the specified value, comparing byte arrays by content.
     */
    public static int hashOf(Object value) {
        if (value instanceof byte[]) {
            byte[] b = (byte[]) value;
            // Seeds the hash with the array length, then folds in each byte as 31 * hash + byte;
            // for {1, 2} that gives 2, then 63, then 1955. An empty array yields 0, which the
            // check below turns into 1.
            int hashCode = b.length;
            Charset charset = ProtoSupport.CHARSET;
            for (byte datum : b) {
                hashCode = 31 * hashCode + datum;
            }
            // Zero is never returned for byte arrays.
            return (hashCode == 0) ? 1 : hashCode;

        } else if (value instanceof ProtoEnum) {
            Unsupported.raise();
            return 0;
        } else {
            return value.hashCode();
        }
    }

    /**
     * Fails if this map is not mutable.
     */
    public final void checkMutable() {
        if (!mutable) {
            Unsupported.raise();
        }
    }

    /**
     * Returns a mutable copy of this map.
     */
    public final ByteArrayMap mutableCopy() {
        // An empty source gets a fresh map from the default constructor, so the result is editable
        // either way.
        if (isEmpty()) {
            return new ByteArrayMap();
        }
        final ByteArrayMap result = new ByteArrayMap(this);
        result.mutable = true;
        return result;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        } else {
            return super.entrySet();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (this == m) {
                return true;
            } else if (size() != m.size()) {
                return false;
            }
            for (Map.Entry<Object, Object> i : entrySet()) {
                if (!m.containsKey(i.getKey())) {
                    return false;
                }
                Object theirValue = m.get(i.getKey());
                Object ourValue = i.getValue();
                if (ourValue instanceof byte[] && theirValue instanceof byte[]) {
                    if (!Arrays.equals((byte[]) ourValue, (byte[]) theirValue)) {
                        return false;
                    }
                } else if (!i.getValue().equals(theirValue)) {
                    return false;
                }
            }
            return true;

        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (Map.Entry<Object, Object> entry : entrySet()) {

            // Summing the XOR of each key hash and value hash keeps the result independent of
            // entry order.
            h += ByteArrayMap.hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return h;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Charset charset = ProtoSupport.CHARSET;
        // Calling getClass on a null key or value throws NullPointerException, so nulls are never
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<?, ?> map) {
        checkMutable();
        // All entries are checked before super.putAll runs, so one null key or value rejects the
        // whole batch with nothing inserted.
        for (Object key : map.keySet()) {
            Charset charset = ProtoSupport.CHARSET;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
