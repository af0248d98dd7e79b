package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * One preference as LiveData. While observed it follows the preference file; its value is the
 * stored one, read with the binding's type (0 boolean, 1 float, 2 int, 3 string, 4 long), or the
 * default while the key is absent.
 */
public final class PreferenceBinding extends LiveData<Object> {
    public final SharedPreferences preferences;
    public final String key;
    public final Object value;
    public final int type;
    private final SettingsChangeListener listener;

    public PreferenceBinding(SharedPreferences preferences, String key, Object defaultValue, int type) {
        this.preferences = preferences;
        this.key = key;
        this.value = defaultValue;
        this.type = type;
        this.listener = new SettingsChangeListener(2, this);
        setValue(convert(defaultValue, key));
    }

    /** The stored value of the key, or the given default when it is absent. */
    public Object convert(Object defaultValue, String key) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        switch (type) {
            case 0:
                return preferences.getBoolean(key, false);
            case 1:
                return preferences.getFloat(key, 0f);
            case 2:
                return preferences.getInt(key, 0);
            case 4:
                return preferences.getLong(key, 0L);
            default:
                return preferences.getString(key, null);
        }
    }

    public void store(Object value) {
        setValue(value);
    }

    @Override
    protected void onActive() {
        setValue(convert(value, key));
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
