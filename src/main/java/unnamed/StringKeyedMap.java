/*
 * Routes every Map operation to the wrapped store. Lookups, size, emptiness and value searches go
 * through the store's asMap view, while writes go through putKey, removeKey, putAllEntries and
 * clearAll. Non-String keys are reported as absent instead of being cast, and entrySet, keySet and
 * values are built from MapUtils.copyOf of the store's map, not from the store's map itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a {@link KeyValueStore} and exposes it as a Map with String keys.
 */
public final class StringKeyedMap implements Map<String, Object>, KeyValueStore, MutableMapMarker {
    public final KeyValueStore delegate;

    public StringKeyedMap(KeyValueStore delegate)
    {
        // Rejects a null store at construction, so no later call has to check for it.
        if (delegate == null)
        {
            throw new NullPointerException();
        }

        this.delegate = delegate;
    }

    @Override
    public final Object getByKey(Object key)
    {
        // The cast throws ClassCastException for a non-String key, so get and remove filter such
        // keys before calling this.
        String s = (String) key;
        return delegate.getByKey(s);
    }

    @Override
    public final void removeKey(Object key)
    {
        String s = (String) key;
        delegate.removeKey(s);
    }

    @Override
    public final void putKey(Object key, Object value)
    {
        String s = (String) key;
        delegate.putKey(s, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void putAllEntries(Map x)
    {
        delegate.putAllEntries(x);
    }

    @Override
    public final void clearAll()
    {
        delegate.clearAll();
    }

    @Override
    public final Map asMap()
    {
        return delegate.asMap();
    }

    @Override
    public final void clear()
    {
        clearAll();
    }

    @Override
    public final boolean containsKey(Object key)
    {
        if (!(key instanceof String))
        {
            return false;
        }

        return asMap().containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return asMap().containsValue(value);
    }

    @Override
    public final Set<Entry<String, Object>> entrySet()
    {
        return MapUtils.copyOf(asMap()).entrySet();
    }

    @Override
    public final Object get(Object key)
    {
        if (!(key instanceof String))
        {
            return null;
        }

        return getByKey((String)key);
    }

    @Override
    public final boolean isEmpty()
    {
        return asMap().isEmpty();
    }

    @Override
    public final Set<String> keySet()
    {
        return MapUtils.copyOf(asMap()).keySet();
    }

    @Override
    public final Object put(String key, Object value)
    {
        // The old value is read before the write so that the previous value can be returned, as
        // Map.put requires.
        Object old = getByKey(key);
        putKey(key, value);
        return old;
    }

    @Override
    public final void putAll(Map<? extends String, ? extends Object> map)
    {
        putAllEntries(map);
    }

    @Override
    public final Object remove(Object key)
    {
        if (!(key instanceof String))
        {
            return null;
        }

        // The value is read first because removeKey returns nothing.
        Object old = getByKey((String)key);
        removeKey((String)key);
        return old;
    }

    @Override
    public final int size()
    {
        return asMap().size();
    }

    @Override
    public final Collection<Object> values()
    {
        return MapUtils.copyOf(asMap()).values();
    }
}
