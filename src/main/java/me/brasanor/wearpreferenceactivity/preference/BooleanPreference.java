package me.brasanor.wearpreferenceactivity.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import me.brasanor.wearpreferenceactivity.R;

/**
 * A wear-friendly boolean preference similar to
 * @link android.preference.SwitchPreference. Allows the user to select from two options.
 * If <code>summaryOn</code> and <code>summaryOff</code> are defined, the summary text will be
 * changed depending on the state chosen by the user.
 */
public class BooleanPreference extends a_2 {

    protected boolean defaultValue;
    protected String summaryOn;
    protected String summaryOff;
    protected int iconOn;
    protected int iconOff;

    public BooleanPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BooleanPreference, 0, 0);
        try {
            summaryOn = ta.getString(R.styleable.BooleanPreference_pref_summaryOn);
            summaryOff = ta.getString(R.styleable.BooleanPreference_pref_summaryOff);
            iconOn = ta.getResourceId(R.styleable.BooleanPreference_pref_iconOn, 0);
            iconOff = ta.getResourceId(R.styleable.BooleanPreference_pref_iconOff, 0);
        } finally {
            // The finally block recycles the TypedArray even when reading an attribute throws.
            ta.recycle();
        }

        // Use defaults if the above are not defined in the XML
        defaultValue = Boolean.parseBoolean(j);
        // getString returns null when the attribute is absent from the XML.
        if (summaryOn == null) {
            summaryOn = context.getString(R.string.default_summary_on);
        }
        if (summaryOff == null) {
            summaryOff = context.getString(R.string.default_summary_off);
        }
    }

    private boolean getPreferenceValue() {
        // The stored value is read on every call, so the summary and icon follow the latest saved
        // state.
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(f, defaultValue);
    }

    @Override
    public int getIcon() {
        // An id of 0 means no icon was set. If only one icon is given, the other state returns 0
        // rather than the inherited icon.
        if(iconOn != 0 || iconOff != 0) {
            return getPreferenceValue() ? iconOn : iconOff;

        } else {
            return super.getIcon();
        }
    }

    @Override
    public CharSequence getSummary() {
        return getPreferenceValue() ? summaryOn : summaryOff;
    }
}
