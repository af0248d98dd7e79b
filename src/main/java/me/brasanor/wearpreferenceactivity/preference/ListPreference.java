/*
 * Shows the readable entry for a stored list value as the preference summary. The constructor
 * reads entries, entryValues and an entryAsSummary flag (default true) from XML and rejects a
 * missing array. getSummary reads the stored string under key f, falling back to j, finds its
 * position in entryValues and returns the entry at that position, or the raw value when it is not
 * listed.
 */
package me.brasanor.wearpreferenceactivity.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import me.brasanor.wearpreferenceactivity.R;

/**
 * A modifiable preference to choose from a list
 */
public class ListPreference extends a_2 {

    protected final CharSequence[] entries;
    protected final CharSequence[] entryValues;
    protected final boolean entryAsSummary;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ListPreference, 0, 0);
        try {
            entries = ta.getTextArray(R.styleable.ListPreference_pref_entries);
            entryValues = ta.getTextArray(R.styleable.ListPreference_pref_entryValues);
            entryAsSummary = ta.getBoolean(R.styleable.ListPreference_pref_entryAsSummary, true);

            // Validation runs inside the try, so the TypedArray is still recycled when the
            // exception is thrown.
            this.validateAttributes();
        } finally {
            ta.recycle();
        }
    }

    private int indexOfValue(CharSequence value) {
        for (int i = 0; i < entries.length; i++) {
            // The loop is bounded by entries but reads entryValues, so the two arrays must be
            // parallel and of equal length.
            if (entryValues[i].toString().equals(value)) return i;
        }
        return -1;// Value not defined
    }

    private void validateAttributes() {
        if(entries == null || entryValues == null) {
            throw new IllegalArgumentException("ListPreference requires 'entries' and 'entryValues' attributes");
        }
    }

    private CharSequence getCurrentEntry(){
        final CharSequence value = getCurrentValue();
        int index = indexOfValue(value);
        // With values {"n","s"} and entries {"North","South"}, a stored "s" gives index 1 and
        // shows "South", while an unlisted "x" is shown as "x".
        return index != -1 ? entries[index] : value;
    }

    private String getCurrentValue() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString(f, j);
    }

    @Override
    public CharSequence getSummary() {
        return entryAsSummary ? getCurrentEntry() : super.getSummary();
    }
}
