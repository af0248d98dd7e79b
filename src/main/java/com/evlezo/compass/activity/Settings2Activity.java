/*
 * Builds the compass settings screen on a plain PreferenceActivity and forwards its content-view,
 * menu, title and lifecycle calls to an AppCompatDelegate to gain a compat action bar. onCreate
 * inflates the preference XML, shows current values as summaries for three list settings, and
 * keeps references to the optional preferences. It wires the share and rate entries, then adds or
 * removes the optional entries based on heading type, region and two static flags. A
 * shared-preference listener, registered in onCreate and unregistered in onDestroy, re-checks the
 * sun/moon and qibla entries whenever the heading type changes.
 */
package com.evlezo.compass.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evlezo.compass3d.R;

import unnamed.DisplayUtils;
import unnamed.Logger2;

public class Settings2Activity extends PreferenceActivity {
	/**
	 * Static, so the value is shared by every instance; it is read only during onCreate, so a
	 * change shows on the next creation of the screen.
	 */
	protected static boolean autoStartEnabled = false;
	protected static boolean showTicksEnabled = true;
	private AppCompatDelegate compatDelegate;
	private ListPreference coordFormatPreference;
	private Preference pitchRollPreference;
	private Preference qiblaPreference;
	private Preference showTicksPreference;
	private Preference sunMoonPreference;
	private Preference targetVibrationPreference;
	/**
	 * Only heading-type changes matter here, because the sun/moon and qibla entries depend on it;
	 * other keys are ignored.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			if (key.equals("pref_heading_type")) {
				updateSunMoonVisibility();
				updateQiblaVisibility();
			}
		}
	};
	/**
	 * Static and shared by every bound preference; returning true lets the new value be saved.
	 */
	private static Preference.OnPreferenceChangeListener summaryChangeListener = new Preference.OnPreferenceChangeListener() {
		@Override
		public boolean onPreferenceChange(Preference preference, Object value) {
			String stringValue = value.toString();

			if (preference instanceof ListPreference) {
				// For list preferences, look up the correct display value in
				// the preference's 'entries' list.
				ListPreference listPreference = (ListPreference) preference;
				// A value absent from the entry values gives -1, which clears the summary instead
				// of indexing out of range.
				int index = listPreference.findIndexOfValue(stringValue);

				// Set the summary to reflect the new value.
				preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
			} else {
				// For all other preferences, set the summary to the value's
				// simple string representation.
				preference.setSummary(stringValue);
			}
			return true;
		}
	};

	private Intent buildStoreIntent(String store) {
		String url = String.format("%s?id=%s", store, getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		}
		// NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
		// MULTIPLE_TASK opens it in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		return intent;
	}

	/**
	 * Calls the listener once right away with the stored value so the summary is filled before the
	 * user changes anything. The value is read with getString and defaults to an empty string, so
	 * this only fits settings stored as strings.
	 */
	private static void bindSummary(Preference preference) {
		// Set up a listener to update summary when changed.
		preference.setOnPreferenceChangeListener(summaryChangeListener);

		// Get the current value and refresh to update.
		summaryChangeListener.onPreferenceChange(
				preference,
				PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));

	}

	/**
	 * Reads the heading type as a string with a null default and shows the entry only when that
	 * string parses as true. The removed preference stays in its field, so a later change can add
	 * it back.
	 */
	private void updateSunMoonVisibility() {
		if (DisplayUtils.parseBooleanString(PreferenceManager.getDefaultSharedPreferences(this).getString("pref_heading_type", null))) {
			getPreferenceScreen().addPreference(sunMoonPreference);
		} else {
			getPreferenceScreen().removePreference(sunMoonPreference);
		}
	}

	private void updateVibrationVisibility() {
		if (autoStartEnabled)
			getPreferenceScreen().addPreference(targetVibrationPreference);
		else
			getPreferenceScreen().removePreference(targetVibrationPreference);

	}

	/**
	 * Qibla needs both a special region and a true heading; losing either removes the entry.
	 */
	private void updateQiblaVisibility() {
		boolean trueHeading = DisplayUtils.parseBooleanString(PreferenceManager.getDefaultSharedPreferences(this).getString("pref_heading_type", null));
		if (DisplayUtils.isSpecialRegion(this) && trueHeading) {
			Logger2.debug(this, "add qibla");
			getPreferenceScreen().addPreference(qiblaPreference);
		} else {
			Logger2.debug(this, "remove qibla");
			getPreferenceScreen().removePreference(qiblaPreference);
		}
	}

	private void updateTicksVisibility() {
		if (showTicksEnabled)
			getPreferenceScreen().addPreference(showTicksPreference);
		else
			getPreferenceScreen().removePreference(showTicksPreference);

	}

	/**
	 * Created lazily with a null callback, so whichever forwarding method runs first creates it;
	 * every override below depends on this single instance.
	 */
	private AppCompatDelegate getDelegate() {
        if (compatDelegate == null) {
            compatDelegate = AppCompatDelegate.create(this, null);
        }
        return compatDelegate;
    }

	/**
	 * Tries the store app's scheme first and, when no activity can handle it, retries with the web
	 * page of the same listing.
	 */
	private void openStore() {
		try {
			startActivity(buildStoreIntent("market://details"));
		} catch (ActivityNotFoundException anfe) {
			startActivity(buildStoreIntent("http://play.google.com/store/apps/details"));
		}
	}

	public ActionBar getSupportActionBar() {
		return getDelegate().getSupportActionBar();
	}

	@Override
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().addContentView(view, params);
	}

	@Override
	public MenuInflater getMenuInflater() {
		return getDelegate().getMenuInflater();
	}

	@Override
	public void invalidateOptionsMenu() {
		getDelegate().invalidateOptionsMenu();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getDelegate().onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The view factory and the delegate's onCreate must run before super.onCreate so that
		// compat view inflation is hooked in before any views are created.
		getDelegate().installViewFactory();
		getDelegate().onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		Logger2.debug(this, "show Pitch roll " + PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_show_pitch_roll", false));

		addPreferencesFromResource(R.layout.preferences_mobile2);

		// Bind the summaries of EditText/List/Dialog/Ringtone preferences to
		// their values. When their values change, their summaries are updated
		// to reflect the new value, per the Android Design guidelines.
		bindSummary(findPreference("pref_heading_type"));
		// Three list settings are bound here; the coordinate format is also cached below as a
		// ListPreference, so the XML must declare it with that type.
		bindSummary(findPreference("pref_compass_face"));
		bindSummary(findPreference("pref_coord_format"));
		// These references must be filled before the update calls further down, which add or
		// remove them from the screen.
		sunMoonPreference = (Preference) findPreference("pref_enable_sun_moon_position");
		sunMoonPreference.setTitle(getString(R.string.sun) + " & " + getString(R.string.moon));
		targetVibrationPreference = (Preference) findPreference("pref_target_vibration");
		qiblaPreference = (Preference) findPreference("pref_enable_qibla_position");
		showTicksPreference = (Preference) findPreference("pref_show_ticks");
		pitchRollPreference = (Preference) findPreference("pref_show_pitch_roll");
		pitchRollPreference.setTitle(getString(R.string.pitch) + " & " + getString(R.string.roll));
		coordFormatPreference = (ListPreference) findPreference("pref_coord_format");

		Preference sharePref = (Preference) findPreference("pref_share");
		if (sharePref != null) {
			sharePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick(Preference preference) {
					try {

						// Shares a plain-text subject and body with the app name and the link to
						// its store page; any exception from building or starting the chooser is
						// ignored and the click still counts as handled.
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("text/plain");

						shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
						String shareBody = "\n" + getString(R.string.app_name) + "\n\n";
						shareBody = shareBody + "http://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

						shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
						startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
					} catch (Exception e) {
					}
					return true;
				}
			});

		}
		Preference ratePref = (Preference) findPreference("pref_rate");
		if (ratePref != null) {
			ratePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick(Preference preference) {

					openStore();
					org.a.a.a_2.d(getApplicationContext());
					return true;
				}
			});

		}
		// Sets the first visibility state; after this, only the sun/moon and qibla entries follow
		// later changes, through the listener.
		updateSunMoonVisibility();
		updateQiblaVisibility();
		updateVibrationVisibility();
		updateTicksVisibility();
		// Watch for setting changes
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceChangeListener);
		// When launched with "pref_heading_type", this simulates a tap at list position 1 if
		// autoStartEnabled is set, otherwise at 0, so the screen opens with that entry already
		// clicked.
		String openSettings = getIntent().getStringExtra("open_settings");
		if (openSettings != null) {
			Logger2.debug(this, "open_settings " + openSettings);
			if (openSettings.equals("pref_heading_type"))
				getPreferenceScreen().onItemClick(null, null, autoStartEnabled ? 1 : 0, 0);
		}
	}

	@Override
	protected void onDestroy() {
		// Unwatch for setting changes
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
		// Unregistering first means the listener no longer touches the preference screen once it
		// is destroyed.
		super.onDestroy();
		getDelegate().onDestroy();
	}

	@Override
	public boolean onIsMultiPane() {
		// Forces the single-pane layout even on large screens.
		return false;
	}

	// note: allows us to have an up navigation arrow
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home arrow is handled, by closing the screen; other items return false.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		return false;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		getDelegate().onPostCreate(savedInstanceState);
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		getDelegate().onPostResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		getDelegate().onStop();
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		// Copies the title into the compat action bar owned by the delegate.
		getDelegate().setTitle(title);
	}

	@Override
	public void setContentView(int resId) {
		// Content views go through the delegate so they are placed inside the compat-managed
		// layout.
		getDelegate().setContentView(resId);
	}

	@Override
	public void setContentView(View view) {
		getDelegate().setContentView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().setContentView(view, params);
	}
}
