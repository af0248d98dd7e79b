/*
 * Handles a click on one main screen menu button, chosen by the listener's kind, by acting on the
 * activity it holds. Toggles store their new state in the default preferences and update the
 * matching button, then ask the activity to refresh its fragments or menu buttons. Dialogs open
 * through showDialogFragmentOnce, given a tag and a factory. The qibla, GPS and GPS direction
 * buttons show a disclaimer first, until a preference records that it was seen.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;
import com.evlezo.mobile.SettingsMobileActivity;

/**
 * The main screen's menu buttons. The kind picks the button: 0 calibrate, 1 settings, 2 sun/moon,
 * 3 qibla, 4 twilight times, 5 night vision, 6 GPS, 7 GPS direction, 8 fullscreen,
 * 9 picture-in-picture, 10 target.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainMobileActivity activity;

    public MenuClickListener(int kind, MainMobileActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainMobileActivity activity = this.activity;
        // Read once for every kind, though only the qibla, night vision, GPS, GPS direction and
        // fullscreen cases use it.
        SharedPreferences preferences = PreferenceStore.get(activity);
        switch (this.kind) {
            case 0:
                // The orientation stays put while the phone is waved around; the dialog's
                // callbacks unlock it again when the user does not want it locked.
                activity.lockScreenOrientation();
                activity.showDialogFragmentOnce("CalibrationDialogFragment", new ServiceProvider(20));
                return;
            case 1:
                activity.startActivity(new Intent(activity, SettingsMobileActivity.class));
                return;
            case 2: {
                // NONE, then SUN, then MOON, then NONE again.
                TraceProvider selection = activity.getViewModel().getTraceProvider();
                SunMoonSelection current = selection.getValue();
                // Trace: SUN gives MOON and MOON gives NONE, while NONE or any other value, null
                // included, gives SUN.
                SunMoonSelection next = current == SunMoonSelection.SUN ? SunMoonSelection.MOON
                        : current == SunMoonSelection.MOON ? SunMoonSelection.NONE : SunMoonSelection.SUN;
                selection.setValue(next);
                activity.menuSunMoonButton.setSelected(next != SunMoonSelection.NONE);
                activity.updateSunMoonButton();
                activity.updateFragments();
                return;
            }
            case 3:
                // On this click the disclaimer is shown instead of the qibla dialog, and the qibla
                // dialog opens only on a later click.
                if (!preferences.getBoolean("pref_shown_qibla_disclaimer", false)) {
                    // The flag is stored only when showDialogFragmentOnce returns true, so a click
                    // for which it returns false leaves the disclaimer to come again.
                    if (activity.showDialogFragmentOnce("QiblaDisclaimerDialogFragment", new ServiceProvider(16))) {
                        preferences.edit().putBoolean("pref_shown_qibla_disclaimer", true).apply();
                    }
                    return;
                }
                activity.showDialogFragmentOnce("QiblaDialog", new ServiceProvider(14));
                return;
            case 4:
                activity.showDialogFragmentOnce("TwilightTimesDialog", new ServiceProvider(17));
                return;
            case 5: {
                // The new state is the opposite of the button's selection, not of the stored
                // preference, so the button and the preference must stay in step.
                boolean on = !activity.menuNightVisonButton.isSelected();
                preferences.edit().putBoolean("pref_night_vision_mode", on).apply();
                activity.menuNightVisonButton.setSelected(on);
                int size = activity.infoFontSizeLevel;
                // Icon size follows infoFontSizeLevel: 1 picks the 40dp icon, 2 the 48dp icon and
                // any other level the 32dp one. For example, turning on at level 2 gives
                // ic_night_vision_on_state_48dp.
                activity.menuNightVisonButton.setImageResource(on
                        ? size != 1 ? size != 2 ? R.drawable.ic_night_vision_on_state_32dp
                        : R.drawable.ic_night_vision_on_state_48dp : R.drawable.ic_night_vision_on_state_40dp
                        : size != 1 ? size != 2 ? R.drawable.ic_night_vision_off_state_32dp
                        : R.drawable.ic_night_vision_off_state_48dp : R.drawable.ic_night_vision_off_state_40dp);
                activity.updateMenuButtons();
                return;
            }
            case 6:
                // The button's selection is the GPS state, so a selected button means this click
                // turns GPS off.
                if (activity.menuGpsButton.isSelected()) {
                    activity.menuGpsButton.setSelected(false);
                    // updateGpsButton is called after the selection changes and before GPS itself
                    // is switched.
                    activity.updateGpsButton();
                    activity.setGpsEnabled(false);
                } else if (!preferences.getBoolean("pref_shown_gps_mode_disclaimer", false)) {
                    // Closing the disclaimer switches GPS on (MainMobileActivity.onDialogClosed).
                    activity.showDialogFragmentOnce("GpsDisclaimerDialogFragment", () -> new GpsDisclaimerDialogFragment());
                    // Returns without updateFragments because nothing has changed yet on this
                    // click.
                    return;
                } else {
                    activity.menuGpsButton.setSelected(true);
                    activity.updateGpsButton();
                    activity.setGpsEnabled(true);
                }
                activity.updateFragments();
                return;
            case 7:
                // Unlike GPS, this state lives in activity.useCog rather than in a button's
                // selection, and no button state is set here.
                if (activity.useCog) {
                    activity.useCog = false;
                    preferences.edit().putBoolean("pref_use_cog", false).apply();
                } else if (!preferences.getBoolean("pref_shown_gps_direction_disclaimer", false)) {
                    // Closing the disclaimer switches the GPS direction on.
                    activity.showDialogFragmentOnce("DisclaimerDialogFragment", new ServiceProvider(15));
                    return;
                } else {
                    activity.useCog = true;
                    preferences.edit().putBoolean("pref_use_cog", true).apply();
                }
                activity.updateFragments();
                return;
            case 8:
                activity.isFullscreen = !activity.isFullscreen;
                preferences.edit().putBoolean("pref_is_fullscreen", activity.isFullscreen).apply();
                activity.updateFragments();
                return;
            case 9:
                activity.enterPictureInPicture();
                return;
            case 10:
                // Closing the dialog clears the target (MainMobileActivity.onDialogClosed).
                activity.showDialogFragmentOnce("TargetResetDialogFragment", () -> new TargetResetDialogFragment());
                return;
            // Any kind outside 0 to 10 does nothing.
            default:
                return;
        }
    }
}
