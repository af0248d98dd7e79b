/*
 * Forwards each shared-preference change to one of three owners, chosen by ownerType: 0 for the
 * advanced settings fragment, 1 for the main settings fragment, and any other value for a
 * PreferenceBinding. For the fragments, a recognised key triggers the matching summary, visibility
 * or theme refresh, and unknown keys are ignored. For a binding, only a change to its own key is
 * converted and stored. Arrow cases do not fall through, so each change reaches exactly one owner.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.AdvancedSettingsMobileFragment;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * The owner's runtime type must match ownerType, since each branch casts it without a check,
     * and a mismatch throws ClassCastException on the first change.
     */
    public final Object owner;
    public final int ownerType;

    public SettingsChangeListener(int ownerType, Object owner) {
        this.ownerType = ownerType;
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // ownerType tells which kind of object the change is forwarded to
        switch (ownerType) {
            case 0 -> {
                AdvancedSettingsMobileFragment fragment = (AdvancedSettingsMobileFragment) this.owner;
                // Switching on a null String would throw NullPointerException, so null keys are
                // skipped before the switch.
                if ( key != null ) {
                    switch ( key ) {
                        case "pref_set_location_mode":
                            fragment.updateLocationSummary();
                        break;
                        case "pref_use_heading_offset":
                            fragment.updateHeadingOffsetSummary();
                        break;
                        case "pref_use_custom_units":
                            fragment.updateUnitsSummary();
                        break;
                        case "pref_enable_cog_feature":
                            fragment.updateCogSummary();
                        break;
                        case "pref_angle_precision":
                            // The precision preference may be absent. When it is present, its
                            // checked state picks the high or standard precision text.
                            if ( fragment.anglePrecisionPref != null ) {
                                if ( fragment.anglePrecisionPref.isChecked() ) {
                                    fragment.anglePrecisionPref.setSummary(fragment.getString(R.string.angle_high_precision));
                                } else {
                                    fragment.anglePrecisionPref.setSummary(fragment.getString(R.string.angle_standard_precision));
                                }
                            }
                        break;
                        case "pref_altitude_reference":
                            fragment.updateAltitudeSummary();
                        break;
                    }
                }
            }
            case 1 -> {
                SettingsFragment fragment2 = (SettingsFragment) this.owner;
                if ( key != null ) {
                    switch ( key ) {
                        // A heading-type change refreshes its own summary and also the sun/moon
                        // and qibla visibility.
                        case "pref_heading_type":
                            fragment2.updateHeadingTypeSummary();
                            fragment2.updateSunMoonVisibility();
                            fragment2.updateQiblaVisibility();
                        break;
                        case "pref_coord_format":
                            fragment2.updateCoordFormatSummary();
                        break;
                        case "pref_speed_format":
                            fragment2.updateSpeedFormatSummary();
                        break;
                        // Both keys share one handler, which refreshes the compass-face summary.
                        case "pref_gears_and_cogs":
                        case "pref_compass_face":
                            fragment2.updateCompassFaceSummary();
                        break;
                        case "pref_cardinal_display_style":
                            if ( fragment2.cardinalStylePreference != null ) {
                                // The summary shows 16 only when the stored value equals "16", and
                                // any other value shows 8.
                                fragment2.cardinalStylePreference.setSummary(!MediaUtils.equalsNullSafe(
                                        fragment2.cardinalStylePreference.getValue(), "16") ? "8" : "16");
                            }
                        break;
                        case "pref_night_mode":
                            fragment2.updateNightModeSummary();
                            // Night mode is applied before recreate so that the rebuilt activity
                            // starts with it. The activity is fetched again and null-checked
                            // because getActivity returns null while the fragment is detached.
                            DisplayUtils.applyNightMode(fragment2.getActivity());
                            Activity activity = fragment2.getActivity();
                            if ( activity != null ) {
                                activity.recreate();
                            }
                        break;
                        case "pref_altitude_format":
                            fragment2.updateAltitudeFormatSummary();
                        break;
                        case "inapp_has_donated":
                            // The detected donation is logged before the in-app preferences are
                            // refreshed.
                            Logger2.log(fragment2, "detected purchase inapp_has_donated");
                            fragment2.updateInappPreferences();
                        break;
                    }
                }
            }
            default -> {
                PreferenceBinding binding = (PreferenceBinding) this.owner;
                String itemKey = binding.key;
                Object itemValue = binding.value;
                // Changes to other keys leave the binding untouched.
                if (MediaUtils.equalsNullSafe(key, itemKey)) {
                    try {
                        // If convert throws ClassCastException, the current unconverted value is
                        // stored instead.
                        itemValue = binding.convert(itemValue, key);
                    } catch (ClassCastException e) {
                    }
                    binding.store(itemValue);
                }
            }
        }
    }
}
