/*
 * Shows the onboarding slide pager and finishes the activity when the user presses done or skip.
 * It first reads from a shared parameters object whether the build is pro, then colors the done,
 * skip, next and indicator controls, then adds slides whose set depends on that flag. The pro path
 * adds five slides: magnets, calibration, true heading, altitude and privacy. The other path adds
 * six, swapping the privacy texts for ads-and-privacy ones and appending a support slide. Window
 * insets for the decor view go to a shared callback.
 */
package com.evlezo.mobile;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.evlezo.compass3d.R;

import java.util.WeakHashMap;

import unnamed.ArgumentCheck;
import unnamed.CompassParameters;
import unnamed.DelegatingWrapper;
import unnamed.IntroSlideFactory;
import unnamed.ViewRegistry;
import unnamed.ScrollInsetsCallback;

public final class AppIntroMobileActivity extends AppIntro {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // Read before any slide is added, because this flag picks between the two slide sets
        // below.
        boolean isProOrTrialBuild;

        // The parameters object must be built before this activity is created. If it is not, an
        // error is reported and onCreate returns with no colors and no slides set.
        if (DelegatingWrapper.secondaryInstance != null) {
            isProOrTrialBuild = ((CompassParameters)DelegatingWrapper.secondaryInstance.target).isPro();
        }
        else {
            ArgumentCheck.error("CompassParametersSingleton instance not built yet");
            return;
        }

        // The primary text color is used for done, skip and next. The indicator gets the primary
        // color for the selected dot and the secondary color for the others.
        setColorDoneText(getColor(R.color.textColorPrimary));
        setColorSkipButton(getColor(R.color.textColorPrimary));
        setNextArrowColor(getColor(R.color.textColorPrimary));
        setIndicatorColor(
            getColor(R.color.textColorPrimary),
            getColor(R.color.textColorSecondary)
        );
        // Slides appear in the order they are added. The pro set has five slides and ends with the
        // plain privacy text.
        if (isProOrTrialBuild) {
            String magnetsTitle = getString(R.string.away_from_magnets_title);
            String magnetsDescription = getString(R.string.compass_disclaimer);
            // Each image slide takes an icon, the secondary color, a title, a description and the
            // primary color. The calibration slide takes the two colors first, then its title and
            // description.
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_no_magnet_128dp,
                getColor(R.color.textColorSecondary),
                magnetsTitle,
                magnetsDescription,
                getColor(R.color.textColorPrimary)
            ));
            String calibrateTitle = getString(R.string.calibrate_to_improve_accuracy_title);
            addSlide(IntroSlideFactory.createCalibrationSlide(
                getColor(R.color.textColorSecondary),
                getColor(R.color.textColorPrimary),
                calibrateTitle,
                getString(R.string.calibrate_to_improve_accuracy_description)
            ));
            String trueHeadingTitle = getString(R.string.true_heading_needs_location);
            String trueHeadingDescription = getString(R.string.location_needed_for_true_heading_description);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_pin_on_map_128dp,
                getColor(R.color.textColorSecondary),
                trueHeadingTitle,
                trueHeadingDescription,
                getColor(R.color.textColorPrimary)
            ));
            String altitudeTitle = getString(R.string.altitude_and_precise_location);
            String altitudeDescription = getString(R.string.satellite_mode_altitude_location_permission_description);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_satellite_mode_128dp,
                getColor(R.color.textColorSecondary),
                altitudeTitle,
                altitudeDescription,
                getColor(R.color.textColorPrimary)
            ));
            String privacyTitle = getString(R.string.privacy_title);
            String privacyDescription = getString(R.string.privacy_description);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_privacy_128dp,
                getColor(R.color.textColorSecondary),
                privacyTitle,
                privacyDescription,
                getColor(R.color.textColorPrimary)
            ));
        }
        else {
            // The non-pro set repeats the first four slides of the pro set unchanged.
            String magnetsTitle = getString(R.string.away_from_magnets_title);
            String magnetsDescription = getString(R.string.compass_disclaimer);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_no_magnet_128dp,
                getColor(R.color.textColorSecondary),
                magnetsTitle,
                magnetsDescription,
                getColor(R.color.textColorPrimary)
            ));
            String calibrateTitle = getString(R.string.calibrate_to_improve_accuracy_title);
            addSlide(IntroSlideFactory.createCalibrationSlide(
                getColor(R.color.textColorSecondary),
                getColor(R.color.textColorPrimary),
                calibrateTitle,
                getString(R.string.calibrate_to_improve_accuracy_description)
            ));
            String trueHeadingTitle = getString(R.string.true_heading_needs_location);
            String trueHeadingDescription = getString(R.string.location_needed_for_true_heading_description);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_pin_on_map_128dp,
                getColor(R.color.textColorSecondary),
                trueHeadingTitle,
                trueHeadingDescription,
                getColor(R.color.textColorPrimary)
            ));
            String altitudeTitle = getString(R.string.altitude_and_precise_location);
            String altitudeDescription = getString(R.string.satellite_mode_altitude_location_permission_description);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_satellite_mode_128dp,
                getColor(R.color.textColorSecondary),
                altitudeTitle,
                altitudeDescription,
                getColor(R.color.textColorPrimary)
            ));
            // The fifth slide keeps the same privacy icon but uses the ads-and-privacy title and
            // description instead of the plain privacy ones.
            String privacyTitle = getString(R.string.ads_and_privacy_title);
            String privacyDescription = getString(R.string.ads_and_privacy_description);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_privacy_128dp,
                getColor(R.color.textColorSecondary),
                privacyTitle,
                privacyDescription,
                getColor(R.color.textColorPrimary)
            ));
            // A sixth slide, added only on this path, asks for support and describes ads and the
            // upgrade.
            String supportTitle = getString(R.string.help_support_us_title);
            String supportDescription = getString(R.string.ads_and_upgrade_description);
            addSlide(IntroSlideFactory.createImageSlide(
                R.drawable.ic_coffee_128dp,
                getColor(R.color.textColorSecondary),
                supportTitle,
                supportDescription,
                getColor(R.color.textColorPrimary)
            ));
        }

        // The listener goes on the decor view because this activity never calls setContentView
        // itself; its content comes from the AppIntro base class.
        View decorView = getWindow().getDecorView();
        ScrollInsetsCallback insetsCallback = new ScrollInsetsCallback(4);
        // Reading the map makes sure the registry class is initialized first.
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsCallback);
    }

    /**
     * Calling super first lets the base class handle the press before finish closes the intro.
     * Done and skip end the same way.
     */
    @Override
    public final void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);

        finish();
    }

    @Override
    public final void onSkipPressed(Fragment fragment) {
        super.onSkipPressed(fragment);

        finish();
    }
}
