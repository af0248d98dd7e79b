/*
 * Builds a plain-text send intent whose subject is the app name and whose body is the app name and
 * its store page address, then hands it to the system chooser titled with the share string.
 */
package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

import com.evlezo.compass3d.R;

/**
 * A settings entry's click. kind 19: shares the app's name and store address through the system
 * chooser.
 */
public final class FragmentPreferenceAction implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final SettingsFragment fragment;
    public final Preference preference;

    public FragmentPreferenceAction(int kind, SettingsFragment fragment, Preference preference) {
        this.kind = kind;
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference clicked) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
        // The package name comes from the preference's context, so the address follows whichever
        // package is installed.
        intent.putExtra(Intent.EXTRA_TEXT, "\n" + fragment.getString(R.string.app_name)
                + "\n\nhttp://play.google.com/store/apps/details?id=" + preference.getContext().getPackageName() + "\n\n");
        // The chooser asks each time, even if the user has set a default app for sending text.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
        return true;
    }
}
