/*
 * Records each bound preference's current value under its key and adds the preference as a source,
 * observed through a StoreCallback.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StateMediator extends LocationDataSource {
    public final LinkedHashMap values = new LinkedHashMap();

    public final void storeValue(PreferenceBinding preference) {
        preference.getClass();
        String key = preference.key;
        Object value = preference.getValue();
        // A repeated key replaces the value but keeps the key's first position in the map's order.
        this.values.put(key, value);
        StoreCallback callback = new StoreCallback(6, this, preference);
        addSource(preference, new ObserverAdapter(callback, 7));
    }
}
