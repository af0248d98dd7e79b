package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The replacement strings per locale, keyed by resource entry name. Each locale's map is read from
 * its own preference file on first use, and what is put into it or removed from it is saved there,
 * so replacements survive a restart.
 */
public final class StringRepository {
    private final Context context;
    private final Map<Locale, Map<String, CharSequence>> byLocale = new HashMap<Locale, Map<String, CharSequence>>() {
        @Override
        public Map<String, CharSequence> get(Object locale) {
            Map<String, CharSequence> strings = super.get(locale);
            if (strings == null && locale instanceof Locale) {
                strings = new SavedStrings(context.getSharedPreferences("restring_" + ((Locale) locale).toLanguageTag(),
                        Context.MODE_PRIVATE));
                put((Locale) locale, strings);
            }
            return strings;
        }
    };

    public StringRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Map<Locale, Map<String, CharSequence>> stringsByLocale() {
        return byLocale;
    }

    private static final class SavedStrings extends HashMap<String, CharSequence> {
        private final SharedPreferences store;

        SavedStrings(SharedPreferences store) {
            this.store = store;
            for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
                super.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        @Override
        public CharSequence put(String key, CharSequence value) {
            store.edit().putString(key, value.toString()).apply();
            return super.put(key, value);
        }

        @Override
        public CharSequence remove(Object key) {
            store.edit().remove((String) key).apply();
            return super.remove(key);
        }
    }
}
