package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evlezo.compass3d.R;

/**
 * The compass screens' base: the location handling of LocationActivity plus the compass area
 * (R.id.compassFragment), which shows either the compass or one of the placeholder screens that
 * say why no compass can be shown. Subclasses decide which one in updateFragments().
 */
public class BaseActivity extends LocationActivity {
    /**
     * The concrete compass fragment, made by the fragment factory from its name.
     */
    public static final String COMPASS_FRAGMENT_CLASS = "unnamed.MobileCompassFragment";
    public final String compassFragmentTag = "CompassFragment";
    public final String compassUnavailableTag = "CompassUnavailableFragment";
    public final String trueHeadingUnavailableTag = "TrueHeadingUnavailableFragment";
    public final String trueHeadingHighAccuracyUnavailableTag = "TrueHeadingHighAccuracyUnavailableFragment";
    public final String headingFallbackTag = "HeadingFallbackFragment";
    /**
     * True while fragment transactions may be committed: from onCreate until the state is saved,
     * and again from onStart.
     */
    public boolean isSafe;
    public final CompassFragments compassFragments = new CompassFragments();

    /**
     * The fragments in the compass area; a null reference means not added.
     */
    public static final class CompassFragments {
        public CompassFragment compassFragment;
        public boolean compassShown;
        public CompassUnavailableFragment compassUnavailableFragment;
        public TrueHeadingUnavailableFragment trueHeadingUnavailableFragment;
        public TrueHeadingHighAccuracyUnavailableFragment trueHeadingHighAccuracyUnavailableFragment;
        public HeadingFallbackFragment headingFallbackFragment;
    }

    public final CompassFragments getCompassFragments() {
        return this.compassFragments;
    }

    public final boolean isGpsEnabled() {
        return usesSecondaryProvider();
    }

    public final void setGpsEnabled(boolean enabled) {
        setUseSecondaryProvider(enabled);
    }

    public final void requestLocationPermission() {
        requestPermission();
    }

    /**
     * Rebuilds the compass area and the rest of the screen from the current state.
     */
    public void updateFragments() {
    }

    @Override
    public void onLocationDenied() {
        updateFragments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isSafe = true;
        // After recreation the fragment manager has restored the fragments; pick them up by tag
        // so they are not added a second time.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment compass = fragmentManager.findFragmentByTag(this.compassFragmentTag);
        if (compass instanceof CompassFragment) {
            this.compassFragments.compassFragment = (CompassFragment) compass;
            this.compassFragments.compassShown = !compass.isHidden();
        }
        Fragment fragment = fragmentManager.findFragmentByTag(this.compassUnavailableTag);
        if (fragment instanceof CompassUnavailableFragment) {
            this.compassFragments.compassUnavailableFragment = (CompassUnavailableFragment) fragment;
        }
        fragment = fragmentManager.findFragmentByTag(this.trueHeadingUnavailableTag);
        if (fragment instanceof TrueHeadingUnavailableFragment) {
            this.compassFragments.trueHeadingUnavailableFragment = (TrueHeadingUnavailableFragment) fragment;
        }
        fragment = fragmentManager.findFragmentByTag(this.trueHeadingHighAccuracyUnavailableTag);
        if (fragment instanceof TrueHeadingHighAccuracyUnavailableFragment) {
            this.compassFragments.trueHeadingHighAccuracyUnavailableFragment = (TrueHeadingHighAccuracyUnavailableFragment) fragment;
        }
        fragment = fragmentManager.findFragmentByTag(this.headingFallbackTag);
        if (fragment instanceof HeadingFallbackFragment) {
            this.compassFragments.headingFallbackFragment = (HeadingFallbackFragment) fragment;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isSafe = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        this.isSafe = false;
        super.onSaveInstanceState(outState);
    }

    /**
     * Adds fragment to the compass area under tag and returns it.
     */
    public final Fragment addFragment(Fragment fragment, String tag, FragmentTransaction transaction) {
        transaction.add(R.id.compassFragment, fragment, tag);
        return fragment;
    }

    /**
     * Removes the placeholder screens and shows the compass, adding it the first time.
     */
    public final void showCompassFragment(FragmentTransaction transaction) {
        removePlaceholders(transaction, true);
        CompassFragments fragments = this.compassFragments;
        if (fragments.compassFragment == null) {
            Fragment compass = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), COMPASS_FRAGMENT_CLASS);
            fragments.compassFragment = (CompassFragment) addFragment(compass, this.compassFragmentTag, transaction);
        } else if (!fragments.compassShown) {
            transaction.show(fragments.compassFragment);
        }
        fragments.compassShown = true;
    }

    /**
     * Hides the compass and shows the heading mode screen, which offers GPS heading when gps is
     * true.
     */
    public final void showHeadingModeFragment(FragmentTransaction transaction, boolean gps) {
        removePlaceholders(transaction, false);
        CompassFragments fragments = this.compassFragments;
        if (fragments.compassShown) {
            if (fragments.compassFragment != null) {
                transaction.hide(fragments.compassFragment);
            }
            fragments.compassShown = false;
        }
        HeadingFallbackFragment fallback = fragments.headingFallbackFragment;
        if (fallback != null && fallback.getArguments() != null && fallback.getArguments().getBoolean("gps") != gps) {
            transaction.remove(fallback);
            fallback = null;
        }
        if (fallback == null) {
            fallback = new HeadingFallbackFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("gps", gps);
            fallback.setArguments(arguments);
            fragments.headingFallbackFragment = (HeadingFallbackFragment) addFragment(fallback, this.headingFallbackTag, transaction);
        }
    }

    /**
     * Removes the placeholder screens, the heading mode screen too when withFallback is true.
     */
    public final void removePlaceholders(FragmentTransaction transaction, boolean withFallback) {
        CompassFragments fragments = this.compassFragments;
        if (fragments.compassUnavailableFragment != null) {
            transaction.remove(fragments.compassUnavailableFragment);
            fragments.compassUnavailableFragment = null;
        }
        if (fragments.trueHeadingUnavailableFragment != null) {
            transaction.remove(fragments.trueHeadingUnavailableFragment);
            fragments.trueHeadingUnavailableFragment = null;
        }
        if (fragments.trueHeadingHighAccuracyUnavailableFragment != null) {
            transaction.remove(fragments.trueHeadingHighAccuracyUnavailableFragment);
            fragments.trueHeadingHighAccuracyUnavailableFragment = null;
        }
        if (withFallback && fragments.headingFallbackFragment != null) {
            transaction.remove(fragments.headingFallbackFragment);
            fragments.headingFallbackFragment = null;
        }
    }
}
