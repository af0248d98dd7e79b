/*
 * Runs the phone compass screen. It binds the main layout, wires eleven round menu buttons, and
 * keeps two areas in step with sensor, location and sun/moon state: the compass area and the info
 * panel beside or below it. updateFragments is the central refresh; configuration changes,
 * picture-in-picture changes and dialog callbacks call it. It ends in updateAds and
 * updateMenuButtons, which redraw the ad space and button visibility from this activity's fields
 * and the shared AppViewModel. State that must outlive recreation lives in the view model, such as
 * the cached info fragments, the saved background colours and whether the menu is shown. Entering
 * picture-in-picture makes the backgrounds transparent; leaving it restores them.
 */
package com.evlezo.mobile;

import android.app.Application;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.evlezo.compass3d.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import unnamed.ActionClickableSpan;
import unnamed.ActivityCoroutine;
import unnamed.AdManager;
import unnamed.AdLoadCallback;
import unnamed.AdLoader;
import unnamed.AdStateCallback;
import unnamed.ObjectHolder;
import unnamed.AppViewModel;
import unnamed.BaseDialogFragment;
import unnamed.BaseActivity;
import unnamed.CalibrationDialogFragment;
import unnamed.ClassReferences;
import unnamed.CollectionJoiner;
import unnamed.CompassFragment;
import unnamed.CompassParameters;
import unnamed.DelegatingWrapper;
import unnamed.DelayedAdsInitCoroutine;
import unnamed.CompassPresenter;
import unnamed.CompassUnavailableFragment;
import unnamed.CoroutineLauncher;
import unnamed.DialogCallbacks;
import unnamed.DisclaimerDialogFragment;
import unnamed.DisplayUtils;
import unnamed.EdgeToEdgeHelper;
import unnamed.ErrorReporter;
import unnamed.GpsDisclaimerDialogFragment;
import unnamed.HeadingFallbackFragment;
import unnamed.ScrollInsetsCallback;
import unnamed.Invalidator;
import unnamed.LifecycleScopes;
import unnamed.AppSettings;
import unnamed.LocationInfoFragment;
import unnamed.LocationStatus;
import unnamed.LocationRationaleDialogFragment;
import unnamed.Logger2;
import unnamed.MainMobileBinding;
import unnamed.MainObserver;
import unnamed.MenuButton;
import unnamed.MenuClickListener;
import unnamed.ObserverAdapter;
import unnamed.PipBackgroundCoroutine;
import unnamed.PlayCoreLogger;
import unnamed.PreferenceStore;
import unnamed.RadixCheck;
import unnamed.StringCatalog;
import unnamed.ReviewErrorCodes;
import unnamed.ReviewException;
import unnamed.ReviewFlowListener;
import unnamed.ReviewManagerWrapper;
import unnamed.ReviewRequestTask;
import unnamed.ReviewResultListener;
import unnamed.ReviewService;
import unnamed.ReviewServiceConnection;
import unnamed.ReviewTask;
import unnamed.StateChecks;
import unnamed.StringSearch;
import unnamed.SunMoonFragment;
import unnamed.SunMoonSelection;
import unnamed.TargetResetDialogFragment;
import unnamed.TrueHeadingHighAccuracyUnavailableFragment;
import unnamed.TrueHeadingUnavailableFragment;
import unnamed.ValueMapper;
import unnamed.VersionUtils;
import unnamed.ViewLookup;
import unnamed.ViewModelLambda;
import unnamed.UpgradeFragmentProvider;

/**
 * Dialogs report back through onDialogShown and onDialogClosed, which branch on the dialog's
 * concrete type. Preferences are read at two points: in onCreate for layout and feature flags, and
 * again in onResume for flags that settings can change, such as icon size, night vision and the
 * GPS direction mode.
 */
public final class MainMobileActivity extends BaseActivity implements DialogCallbacks {
    public static final int defaultValue = 0;
    /**
     * Assigned in onCreate only after every required view is found. Methods that read views
     * through it, directly or through the button fields taken from it, therefore need onCreate to
     * have completed.
     */
    public MainMobileBinding binding;
    /**
     * The container of the compass fragment, kept from the binding so that picture-in-picture code
     * can read its ColorDrawable background colour, save it and later restore it.
     */
    public FrameLayout compassFragmentContainer;
    /**
     * The layout root. Its background colour is saved into the view model on entering
     * picture-in-picture and restored from there on exit.
     */
    public ConstraintLayout mainRoot;
    /**
     * Each menu button is the binding's ImageButton cast to MenuButton in onCreate. Its selected
     * flag picks the on or off icon in the update helpers, and updateMenuButtons decides whether
     * it is visible.
     */
    public MenuButton menuSettingsButton;
    public MenuButton menuFullscreenButton;
    public MenuButton menuQiblaButton;
    public MenuButton menuCalibrateButton;
    public MenuButton menuGpsButton;
    public MenuButton menuTargetButton;
    public MenuButton menuSunMoonButton;
    public MenuButton menuTwilightTimesButton;
    public MenuButton menuNightVisonButton;
    public MenuButton menuPipButton;
    public MenuButton menuGpsDirectionButton;
    public final long longDelayMs;
    public final long shortDelayMs;
    // The delayed ads start (DelayedAdsInitCoroutine kind 0): its wait, its off switch and the ad state.
    public final long adsInitDelayMs = 3000L;
    public boolean adsDisabled;
    /**
     * Set from the rating check in onCreate. onResume starts the in-app review flow only when this
     * and menuKeyPressed are both true, and clears this flag once it does.
     */
    public boolean inAppReviewPending;
    /**
     * Set when the hardware menu key opens settings in onKeyUp. onResume clears it whenever it is
     * found set on return.
     */
    public boolean menuKeyPressed;
    /**
     * True only when accessibility is on and at least one enabled service gives spoken feedback.
     * It is worked out once in onCreate.
     */
    public boolean accessibilityEnabled;
    public boolean cogFeatureEnabled;
    /**
     * The coroutine launched by makeBackgroundTransparent. onPipExited cancels it and drops the
     * reference, so it does not keep running after picture-in-picture ends.
     */
    public Job transparencyJob;
    /**
     * Every change is copied into AppSettings.pipMode. While true, updateAds hides the ad area and
     * updateFragments hides the info panel.
     */
    public boolean inPictureInPicture;
    public boolean targetFeatureEnabled;
    public boolean qiblaFeatureEnabled;
    public boolean qiblaAvailable;
    /**
     * Read from pref_use_cog in onResume and set to true when the direction disclaimer dialog
     * closes. It marks the GPS direction button selected and can keep that button visible while
     * the menu is hidden.
     */
    public boolean useCog;
    /**
     * When true, a selected GPS direction button shows a still "on" icon instead of the animated
     * one.
     */
    public boolean gpsDirectionStatic;
    public boolean nightVisionEnabled;
    public boolean isLandscape;
    public boolean isFullscreen;
    public boolean isSmallScreen;
    public boolean pipSupported;
    /**
     * Selects the icon size in every update helper: 1 gives the 40dp drawables, 2 gives the 48dp
     * ones, and any other value gives the 32dp ones. onResume maps the stored pref_info_font_size
     * of 100 or 200 to 1 or 2. onCreate stores the raw preference value, so a stored 100 shows
     * 32dp icons until onResume runs.
     */
    public int infoFontSizeLevel;
    /**
     * Both ad unit ids are resolved in onCreate from the resource ids that CompassParameters
     * supplies. When CompassParameters returns 0, the built-in string resources are used instead.
     */
    public String BANNER_AD_UNIT_ID;
    public String NATIVE_AD_UNIT_ID;
    /**
     * Built the first time updateAds needs it and reused for every later load. onDestroy destroys
     * it and sets it back to null.
     */
    public AdLoader adLoader;
    /**
     * Chooses between the native-ad and banner loaders, and between their unit ids, in updateAds.
     */
    public final boolean useNativeAds;

    /**
     * The elapsedRealtime of the last touch-up, or of creation with the menu shown. It is -1 until
     * one of those sets it.
     */
    public long lastInteractionTime;
    /**
     * The tags under which the two info fragments are committed into R.id.infoFragment. onCreate
     * finds the fragments again by these tags after recreation.
     */
    public final String sunMoonFragmentTag;
    public final String detailsFragmentTag;
    public final int compassFragmentId;
    /**
     * Applied to every menu button while night vision is on. In this 4x5 ColorMatrix the red
     * output is 0.4 times the sum of red, green and blue, green and blue outputs are 0, and alpha
     * is kept. White (255,255,255) gives red 306, clamped to 255, so the icon turns pure red; a
     * grey of 100 each gives red 120.
     */
    public final ColorMatrixColorFilter nightVisionFilter;
    public final ViewModelLazy viewModel;

    public MainMobileActivity() {
        this.longDelayMs = 3000L;
        this.shortDelayMs = 500L;
        ViewModelLambda factoryProducer = new ViewModelLambda(0, this);
        // AppViewModel is created on the first getViewModel call, not here. The three lambdas are
        // passed as store, factory and extras producers in ViewModelLazy's parameter order, so the
        // same instance survives activity recreation.
        this.viewModel = new ViewModelLazy(ClassReferences.of(AppViewModel.class), new ViewModelLambda(1, this), factoryProducer, new ViewModelLambda(2, this));
        this.lastInteractionTime = -1L;
        this.sunMoonFragmentTag = "SunMoonInfoFragment";
        this.detailsFragmentTag = "DetailsInfoFragment";
        this.compassFragmentId = R.id.compassFragment;
        this.nightVisionFilter = new ColorMatrixColorFilter(new float[]{0.4f, 0.4f, 0.4f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        this.useNativeAds = true;
    }

    /**
     * Either orientation gives the same test: the larger of screenWidthDp and screenHeightDp is
     * compared with 500. A 480x320dp configuration has a larger side of 480, so it counts as
     * small; 800x400dp does not. A small screen hides the optional menu buttons and disables the
     * calibrate and direction buttons.
     */
    public static final boolean isSmallScreen(Configuration newConfig) {
        if (newConfig.orientation == 2) {
            if ((newConfig.screenWidthDp < newConfig.screenHeightDp ? newConfig.screenHeightDp : newConfig.screenWidthDp) < 500) {
                return true;
            }
            return false;
        }
        if ((newConfig.screenWidthDp < newConfig.screenHeightDp ? newConfig.screenHeightDp : newConfig.screenWidthDp) < 500) {
            return true;
        }
        return false;
    }

    /**
     * Shows the dialog made by creator under tag and returns true when it was shown. It returns
     * false, and only logs, when the fragment state is already saved, when the activity is
     * finishing, or when a BaseDialogFragment with the same tag is already added. Repeated
     * triggers therefore cannot stack duplicate dialogs.
     */
    public final boolean showDialogFragmentOnce(String tag, Invalidator creator) {
        if (!getSupportFragmentManager().isStateSaved() && !isFinishing()) {
            Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
            BaseDialogFragment dialog;
            // A fragment found under the tag that is not a BaseDialogFragment does not block a new
            // dialog; only an added BaseDialogFragment does.
            if (existing instanceof BaseDialogFragment) {
                dialog = (BaseDialogFragment) existing;
            } else {
                dialog = null;
            }
            if (dialog != null && dialog.isAdded()) {
                List fragments = getSupportFragmentManager().getFragments();
                Logger2.warn(this, "showDialogFragmentOnce: skipped tag=" + tag + " because already added. addedFragments=["
                        + CollectionJoiner.joinToString((Iterable) fragments, null, null, null, 0, new ValueMapper(15), 31) + "]");
                return false;
            }
            try {
                ((BaseDialogFragment) creator.invoke()).show(getSupportFragmentManager(), tag);
                return true;
            } catch (IllegalStateException e) {
                List fragments = getSupportFragmentManager().getFragments();
                String addedFragments = CollectionJoiner.joinToString((Iterable) fragments, null, null, null, 0, new ValueMapper(16), 31);
                throw new IllegalStateException("showDialogFragmentOnce failed for tag=" + tag + " stateSaved="
                        + getSupportFragmentManager().isStateSaved() + " finishing=" + isFinishing() + " addedFragments=[" + addedFragments
                        + "]", e);
            }
        }
        Logger2.warn(this, "showDialogFragmentOnce: skipped tag=" + tag + " because stateSaved=" + getSupportFragmentManager().isStateSaved()
                + " finishing=" + isFinishing());
        return false;
    }

    /**
     * Fades the calibrate button between full and 30% opacity over 600 ms. The animation reverses
     * at each end and repeats until clearAnimation is called. With fillAfter false the button
     * returns to full opacity when it stops.
     */
    public final void blinkCalibrateButton() {
        View button = this.menuCalibrateButton;
        Animation animation = new AlphaAnimation(1.0f, 0.3f);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        animation.setDuration(600L);
        animation.setFillAfter(false);
        button.startAnimation(animation);
    }

    /**
     * When the view model reports isEnabled, the ad area is left exactly as it is. Otherwise ads
     * show only outside picture-in-picture and only while locationSourceView holds TRUE, and a
     * load is requested only once adsInitialized holds TRUE. A null or false LiveData value counts
     * as not set.
     */
    public final void updateAds() {
        if (getViewModel().isEnabled()) {
            return;
        }
        if (!this.inPictureInPicture && Objects.equals(getViewModel().locationSourceView.getValue(), Boolean.TRUE)) {
            // The ad space is made visible before the initialisation check. Before initialisation
            // finishes, the area is shown but no ad is requested.
            this.binding.adsFragment.setVisibility(0);
            if (!Objects.equals(getViewModel().adsInitialized.getValue(), Boolean.TRUE)) {
                return;
            }
            Logger2.debug(this, "mobileAds ads - loadAds");
            AdLoader loader = this.adLoader;
            if (loader == null) {
                if (this.useNativeAds) {
                    // The loader comes from the CompassParameters singleton. If the singleton is
                    // missing, StateChecks.fail is called and the method returns before anything
                    // is cached, so the next call tries again.
                    if (DelegatingWrapper.secondaryInstance == null) {
                        StateChecks.fail("CompassParametersSingleton instance not built yet");
                        return;
                    }
                    DelegatingWrapper singleton = DelegatingWrapper.secondaryInstance;
                    FrameLayout adContainer = this.binding.adContainer;
                    loader = ((CompassParameters) singleton.target).createNativeAdLoader(this, adContainer);
                } else {
                    if (DelegatingWrapper.secondaryInstance == null) {
                        StateChecks.fail("CompassParametersSingleton instance not built yet");
                        return;
                    }
                    DelegatingWrapper singleton = DelegatingWrapper.secondaryInstance;
                    FrameLayout adContainer = this.binding.adContainer;
                    loader = ((CompassParameters) singleton.target).createBannerAdLoader(this, adContainer);
                }
                // Caching the loader means later calls, such as the one at the end of each
                // onResume, reuse one loader instead of building a new one.
                this.adLoader = loader;
            }
            if (loader != null) {
                String adUnitId;
                if (this.useNativeAds) {
                    adUnitId = this.NATIVE_AD_UNIT_ID;
                } else {
                    adUnitId = this.BANNER_AD_UNIT_ID;
                }
                // Each call requests a fresh ad with the unit id that matches the loader type, and
                // the result goes to AdLoadCallback.
                loader.loadAd(adUnitId, new AdLoadCallback(10, this));
            }
            return;
        }
        // The ad space is set to GONE in picture-in-picture or when locationSourceView is not
        // TRUE.
        this.binding.adsFragment.setVisibility(8);
    }

    /**
     * The off state points the icon up in portrait and turns it 90 degrees in landscape. The on
     * state turns it a further 180 degrees, to 180 or 270. The content description names what a
     * tap will do next: hide the info in the off state, reveal it in the on state.
     */
    public final void updateFullscreenButton() {
        boolean selected = this.menuFullscreenButton.isSelected();
        int fontSize = this.infoFontSizeLevel;
        if (!selected) {
            this.menuFullscreenButton.setImageResource(fontSize != 1
                    ? fontSize != 2 ? R.drawable.ic_fullscreen_off_state_circle_32dp
                    : R.drawable.ic_fullscreen_off_state_circle_48dp
                    : R.drawable.ic_fullscreen_off_state_circle_40dp);
            this.menuFullscreenButton.setRotation(this.isLandscape ? 90.0f : 0.0f);
            this.menuFullscreenButton.setContentDescription(getString(R.string.hide_info));
            return;
        }
        this.menuFullscreenButton.setImageResource(fontSize != 1
                ? fontSize != 2 ? R.drawable.ic_fullscreen_on_state_circle_32dp
                : R.drawable.ic_fullscreen_on_state_circle_48dp
                : R.drawable.ic_fullscreen_on_state_circle_40dp);
        this.menuFullscreenButton.setRotation(this.isLandscape ? 270.0f : 180.0f);
        this.menuFullscreenButton.setContentDescription(getString(R.string.reveal_info));
    }

    /**
     * Three icon states are possible. Not selected shows the still "off" icon. Selected and static
     * stops any running animation and shows the still "on" icon. Selected and not static shows the
     * animated "updating" icon and starts it.
     */
    public final void updateGpsDirectionButton() {
        Animatable animatable = null;
        if (!this.menuGpsDirectionButton.isSelected()) {
            int fontSize = this.infoFontSizeLevel;
            this.menuGpsDirectionButton.setImageResource(fontSize != 1
                    ? fontSize != 2 ? R.drawable.ic_car_direction_off_state_32dp
                    : R.drawable.ic_car_direction_off_state_48dp
                    : R.drawable.ic_car_direction_off_state_40dp);
            return;
        }
        if (this.gpsDirectionStatic) {
            Drawable drawable = this.menuGpsDirectionButton.getDrawable();
            // The animation is stopped before setImageResource replaces the drawable, so an
            // animated drawable still held elsewhere does not keep running.
            Animatable running = drawable instanceof Animatable2 ? (Animatable2) drawable : null;
            if (running != null) {
                running.stop();
            }
            int fontSize = this.infoFontSizeLevel;
            this.menuGpsDirectionButton.setImageResource(fontSize != 1
                    ? fontSize != 2 ? R.drawable.ic_car_direction_on_state_32dp
                    : R.drawable.ic_car_direction_on_state_48dp
                    : R.drawable.ic_car_direction_on_state_40dp);
            return;
        }
        // The animated drawable is set only when another one is showing. Repeated calls therefore
        // keep and restart the same drawable instead of swapping in a new one.
        if (!(this.menuGpsDirectionButton.getDrawable() instanceof Animatable2)) {
            int fontSize = this.infoFontSizeLevel;
            this.menuGpsDirectionButton.setImageResource(fontSize != 1
                    ? fontSize != 2 ? R.drawable.ic_animated_car_direction_on_state_updating_32dp
                    : R.drawable.ic_animated_car_direction_on_state_updating_48dp
                    : R.drawable.ic_animated_car_direction_on_state_updating_40dp);
        }
        Drawable drawable = this.menuGpsDirectionButton.getDrawable();
        if (drawable instanceof Animatable2) {
            animatable = (Animatable2) drawable;
        }
        if (animatable != null) {
            animatable.start();
            Logger2.debug(this, "start rotation");
        }
    }

    /**
     * Picks the satellite icon for the selected state and the current size level; the selected
     * state itself is set by onCreate and the GPS disclaimer handler.
     */
    public final void updateGpsButton() {
        boolean selected = this.menuGpsButton.isSelected();
        int fontSize = this.infoFontSizeLevel;
        if (!selected) {
            this.menuGpsButton.setImageResource(fontSize != 1
                    ? fontSize != 2 ? R.drawable.ic_satellite_off_state_circle_32dp
                    : R.drawable.ic_satellite_off_state_circle_48dp
                    : R.drawable.ic_satellite_off_state_circle_40dp);
            return;
        }
        this.menuGpsButton.setImageResource(fontSize != 1
                ? fontSize != 2 ? R.drawable.ic_satellite_on_state_circle_32dp
                : R.drawable.ic_satellite_on_state_circle_48dp
                : R.drawable.ic_satellite_on_state_circle_40dp);
    }

    /**
     * Recomputes the night vision tint and the visibility of every menu button from the fields,
     * the view model and the location state. dispatchTouchEvent, updateFragments and onResume call
     * it. When the screen is not small and menuVisible is true, the optional buttons are shown
     * according to their feature flags. Otherwise they are hidden. The GPS direction and calibrate
     * buttons follow separate rules below.
     */
    public final void updateMenuButtons() {
        boolean isNightVision = false;
        // The tint needs both the device check and the user's pref_night_vision_mode; either one
        // missing clears the filter from every button.
        if (DisplayUtils.isNightVisionAvailable(this) && PreferenceStore.get(this).getBoolean("pref_night_vision_mode", false)) {
            isNightVision = true;
        }

        View[] allEntries = {
            menuCalibrateButton, menuTargetButton, menuSettingsButton,
            menuSunMoonButton, menuGpsButton, menuQiblaButton,
            menuFullscreenButton, menuPipButton, menuGpsDirectionButton,
            menuNightVisonButton,
            menuTwilightTimesButton
        };

        for (View view : allEntries) {
            if (isNightVision) {
                ((ImageView) view).setColorFilter(this.nightVisionFilter);
            } else {
                ((ImageView) view).clearColorFilter();
            }
        }

        if (!this.isSmallScreen && getViewModel().menuVisible) {
            this.menuFullscreenButton.setVisibility(0);
            SunMoonSelection none = SunMoonSelection.NONE;
            // The target button shows only when the target feature is on, the compass fragment is
            // shown, and no sun or moon trace is selected.
            this.menuTargetButton.setVisibility(this.targetFeatureEnabled && getCompassFragments().compassShown
                    && getViewModel().getTraceProvider().getValue() == none ? 0 : 8);
            this.menuSettingsButton.setVisibility(0);
            this.menuSunMoonButton.setVisibility(0);
            this.menuGpsButton.setVisibility(canUseGps() ? 0 : 8);
            // The qibla, night vision, twilight and PiP buttons are only switched on in this
            // branch. A flag that becomes false leaves the button as it was until the hidden
            // branch runs or onCreate hides it.
            if (this.qiblaFeatureEnabled && this.qiblaAvailable) {
                this.menuQiblaButton.setVisibility(0);
            }
            if (this.nightVisionEnabled) {
                this.menuNightVisonButton.setVisibility(0);
            }
            // Twilight times are offered only while location is enabled and a sun or moon trace is
            // selected; this is the reverse of the target button's rule.
            if (getLocationState().enabled && getViewModel().getTraceProvider().getValue() != none) {
                this.menuTwilightTimesButton.setVisibility(0);
            }
            if (this.pipSupported) {
                this.menuPipButton.setVisibility(0);
            }
            // Re-applying the selected state and icon here keeps the fullscreen button in step
            // with isFullscreen after it is toggled or restored from preferences.
            if (this.isFullscreen) {
                this.menuFullscreenButton.setSelected(true);
                updateFullscreenButton();
            } else {
                this.menuFullscreenButton.setSelected(false);
                updateFullscreenButton();
            }
        } else {
            this.menuTargetButton.setVisibility(8);
            this.menuSettingsButton.setVisibility(8);
            this.menuSunMoonButton.setVisibility(8);
            this.menuGpsButton.setVisibility(8);
            this.menuFullscreenButton.setVisibility(8);
            this.menuQiblaButton.setVisibility(8);
            this.menuNightVisonButton.setVisibility(8);
            this.menuTwilightTimesButton.setVisibility(8);
            if (this.pipSupported) {
                this.menuPipButton.setVisibility(8);
            }
        }

        // On a small screen the direction and calibrate buttons stay visible when their rules say
        // so but cannot be pressed.
        this.menuGpsDirectionButton.setEnabled(!this.isSmallScreen);
        this.menuGpsDirectionButton.setSelected(this.useCog);
        boolean showGpsDirection = this.cogFeatureEnabled && isGpsEnabled() && canUseGps();
        // The button needs the feature flag, GPS enabled and canUseGps. It is then shown when the
        // menu is visible, or when GPS direction is in use while the menu is hidden. Example:
        // feature on, GPS enabled, no trace, menu hidden, useCog true gives VISIBLE; the same
        // state with useCog false gives GONE.
        this.menuGpsDirectionButton.setVisibility(getViewModel().menuVisible && showGpsDirection || showGpsDirection && this.useCog ? 0 : 8);
        if (this.menuGpsDirectionButton.getVisibility() == 0) {
            updateGpsDirectionButton();
        }

        this.menuCalibrateButton.setEnabled(!this.isSmallScreen);
        View calibrateButton = this.menuCalibrateButton;
        int calibrateVisibility = 0;
        // With the menu hidden, calibrate is hidden and its blinking stopped unless calibration is
        // needed while GPS direction is not in use. In every other case it stays visible, and it
        // blinks when calibrationNeeded is true. Example: menu hidden, calibration needed, useCog
        // false keeps it visible and blinking.
        if (!getViewModel().menuVisible && (!getViewModel().calibrationNeeded || isGpsEnabled() && canUseGps() && this.useCog)) {
            this.menuCalibrateButton.clearAnimation();
            calibrateVisibility = 8;
        } else if (getViewModel().calibrationNeeded) {
            blinkCalibrateButton();
        }
        calibrateButton.setVisibility(calibrateVisibility);
    }

    /**
     * Shows the sun/moon icon for the selected state and size level; onCreate selects it when a
     * sun or moon trace is active.
     */
    public final void updateSunMoonButton() {
        boolean selected = this.menuSunMoonButton.isSelected();
        int fontSize = this.infoFontSizeLevel;
        if (!selected) {
            this.menuSunMoonButton.setImageResource(fontSize != 1
                    ? fontSize != 2 ? R.drawable.ic_sun_moon_off_state_circle_32dp
                    : R.drawable.ic_sun_moon_off_state_circle_48dp
                    : R.drawable.ic_sun_moon_off_state_circle_40dp);
            return;
        }
        this.menuSunMoonButton.setImageResource(fontSize != 1
                ? fontSize != 2 ? R.drawable.ic_sun_moon_on_state_circle_32dp
                : R.drawable.ic_sun_moon_on_state_circle_48dp
                : R.drawable.ic_sun_moon_on_state_circle_40dp);
    }

    /**
     * Shows the target icon for the selected state and size level; the target reset dialog
     * deselects it.
     */
    public final void updateTargetButton() {
        boolean selected = this.menuTargetButton.isSelected();
        int fontSize = this.infoFontSizeLevel;
        if (!selected) {
            this.menuTargetButton.setImageResource(fontSize != 1
                    ? fontSize != 2 ? R.drawable.ic_target_off_state_circle_32dp
                    : R.drawable.ic_target_off_state_circle_48dp
                    : R.drawable.ic_target_off_state_circle_40dp);
            return;
        }
        this.menuTargetButton.setImageResource(fontSize != 1
                ? fontSize != 2 ? R.drawable.ic_target_on_state_circle_32dp
                : R.drawable.ic_target_on_state_circle_48dp
                : R.drawable.ic_target_on_state_circle_40dp);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only the touch-up action (1) counts. It shows the menu again, redraws the buttons and
        // records the time. The event is always passed on, so views still receive it.
        if (event != null && event.getAction() == 1) {
            getViewModel().menuVisible = true;
            updateMenuButtons();
            this.lastInteractionTime = SystemClock.elapsedRealtime();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Rebuilds the screen in two separate fragment transactions. The first places the compass
     * area, the second the info panel. Each runs only when isSafe is true and the fragment state
     * is not saved. Between them, the landscape constraints of the compass container are set. The
     * end refreshes ads, info panel visibility and menu buttons. A commit that throws is rethrown
     * with diagnostics.
     */
    @Override
    public final void updateFragments() {
        if (this.isSafe) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                // Pending transactions are run first, so the fragment references checked below
                // match what is actually added.
                fragmentManager.executePendingTransactions();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Reordering lets the fragment manager collapse the removes, hides and adds of one
                // transaction into their net effect.
                transaction.setReorderingAllowed(true);
                Object sensorService = getSystemService("sensor");
                // Type 2 is the magnetic field sensor. Without one, the compass cannot work and
                // the unavailable fragment is shown.
                if (((SensorManager) sensorService).getDefaultSensor(2) != null) {
                    // With location disabled, or in magnetic heading mode, the plain compass is
                    // shown without any true-heading fallback.
                    if (!getLocationState().enabled) {
                        Logger2.debug(this, "location enabling magnetic heading mode");
                        showCompassFragment(transaction);
                    } else if (getLocationState().magneticHeadingMode) {
                        showCompassFragment(transaction);
                    } else {
                        // The location status ordinal chooses the view. 0 shows the compass. 1
                        // shows the high-accuracy-unavailable fragment when GPS is enabled, and
                        // the true-heading-unavailable fragment when it is not. 2 and 3 show the
                        // heading mode fragment with the GPS flag. Any other ordinal is reported
                        // and ends the method without committing.
                        int ordinal = getLocationState().status.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        ErrorReporter.noWhenBranchMatched();
                                        return;
                                    }
                                    if (isGpsEnabled()) {
                                        showHeadingModeFragment(transaction, true);
                                    } else {
                                        showHeadingModeFragment(transaction, false);
                                    }
                                } else if (isGpsEnabled()) {
                                    showHeadingModeFragment(transaction, true);
                                } else {
                                    showHeadingModeFragment(transaction, false);
                                }
                            } else if (isGpsEnabled()) {
                                Logger2.debug(this, "updateFragment show TrueHeadingHighAccuracyUnavailableFragment");
                                // Before a placeholder is added, the other placeholders are
                                // removed and the compass is hidden, and their references are
                                // cleared in the same step. The references in getCompassFragments
                                // then always name what this transaction leaves on screen, and at
                                // most one placeholder is present.
                                TrueHeadingUnavailableFragment unavailable = getCompassFragments().trueHeadingUnavailableFragment;
                                if (unavailable != null) {
                                    transaction.remove(unavailable);
                                    getCompassFragments().trueHeadingUnavailableFragment = null;
                                }
                                HeadingFallbackFragment fallback = getCompassFragments().headingFallbackFragment;
                                if (fallback != null) {
                                    transaction.remove(fallback);
                                    getCompassFragments().headingFallbackFragment = null;
                                }
                                CompassUnavailableFragment compassUnavailable = getCompassFragments().compassUnavailableFragment;
                                if (compassUnavailable != null) {
                                    transaction.remove(compassUnavailable);
                                    getCompassFragments().compassUnavailableFragment = null;
                                }
                                if (getCompassFragments().compassShown) {
                                    CompassFragment compass = getCompassFragments().compassFragment;
                                    if (compass != null) {
                                        transaction.hide(compass);
                                    }
                                    getCompassFragments().compassShown = false;
                                }
                                // Added only when no instance is referenced, so calling
                                // updateFragments repeatedly does not add duplicates.
                                if (getCompassFragments().trueHeadingHighAccuracyUnavailableFragment == null) {
                                    TrueHeadingHighAccuracyUnavailableFragment fragment = new TrueHeadingHighAccuracyUnavailableFragment();
                                    getCompassFragments().trueHeadingHighAccuracyUnavailableFragment = (TrueHeadingHighAccuracyUnavailableFragment) addFragment(fragment, this.trueHeadingHighAccuracyUnavailableTag, transaction);
                                }
                            } else {
                                Logger2.debug(this, "updateFragment show TrueHeadingUnavailableFragment");
                                TrueHeadingHighAccuracyUnavailableFragment highAccuracy = getCompassFragments().trueHeadingHighAccuracyUnavailableFragment;
                                if (highAccuracy != null) {
                                    transaction.remove(highAccuracy);
                                    getCompassFragments().trueHeadingHighAccuracyUnavailableFragment = null;
                                }
                                HeadingFallbackFragment fallback = getCompassFragments().headingFallbackFragment;
                                if (fallback != null) {
                                    transaction.remove(fallback);
                                    getCompassFragments().headingFallbackFragment = null;
                                }
                                CompassUnavailableFragment compassUnavailable = getCompassFragments().compassUnavailableFragment;
                                if (compassUnavailable != null) {
                                    transaction.remove(compassUnavailable);
                                    getCompassFragments().compassUnavailableFragment = null;
                                }
                                if (getCompassFragments().compassShown) {
                                    CompassFragment compass = getCompassFragments().compassFragment;
                                    if (compass != null) {
                                        transaction.hide(compass);
                                    }
                                    getCompassFragments().compassShown = false;
                                }
                                if (getCompassFragments().trueHeadingUnavailableFragment == null) {
                                    TrueHeadingUnavailableFragment fragment = new TrueHeadingUnavailableFragment();
                                    getCompassFragments().trueHeadingUnavailableFragment = (TrueHeadingUnavailableFragment) addFragment(fragment, this.trueHeadingUnavailableTag, transaction);
                                }
                            }
                        } else {
                            showCompassFragment(transaction);
                        }
                    }
                } else {
                    // With no magnetometer, every other placeholder is removed and the compass
                    // hidden, so this fragment is the only one in the compass area.
                    Logger2.debug(this, "updateFragment show CompassUnavailableFragment");
                    TrueHeadingHighAccuracyUnavailableFragment highAccuracy = getCompassFragments().trueHeadingHighAccuracyUnavailableFragment;
                    if (highAccuracy != null) {
                        transaction.remove(highAccuracy);
                        getCompassFragments().trueHeadingHighAccuracyUnavailableFragment = null;
                    }
                    TrueHeadingUnavailableFragment unavailable = getCompassFragments().trueHeadingUnavailableFragment;
                    if (unavailable != null) {
                        transaction.remove(unavailable);
                        getCompassFragments().trueHeadingUnavailableFragment = null;
                    }
                    HeadingFallbackFragment fallback = getCompassFragments().headingFallbackFragment;
                    if (fallback != null) {
                        transaction.remove(fallback);
                        getCompassFragments().headingFallbackFragment = null;
                    }
                    if (getCompassFragments().compassShown) {
                        CompassFragment compass = getCompassFragments().compassFragment;
                        if (compass != null) {
                            transaction.hide(compass);
                        }
                        getCompassFragments().compassShown = false;
                    }
                    if (getCompassFragments().compassUnavailableFragment == null) {
                        CompassUnavailableFragment fragment = new CompassUnavailableFragment();
                        getCompassFragments().compassUnavailableFragment = (CompassUnavailableFragment) addFragment(fragment, this.compassUnavailableTag, transaction);
                    }
                }
                try {
                    // The commit is asynchronous. The next executePendingTransactions, in the info
                    // transaction below, forces it to complete before the info fragments are
                    // placed.
                    transaction.commit();
                } catch (IllegalStateException e) {
                    List fragments = getSupportFragmentManager().getFragments();
                    String addedFragments = CollectionJoiner.joinToString((Iterable) fragments, null, null, null, 0, new ValueMapper(13), 31);
                    boolean safe = this.isSafe;
                    boolean stateSaved = getSupportFragmentManager().isStateSaved();
                    String message = "updateFragments commit failed. isSafe=" + safe + " stateSaved=" + stateSaved
                            + " addedFragments=[" + addedFragments + "]";
                    throw new IllegalStateException(message, e);
                }
            }
        }
        // In landscape the compass container's start edge follows the fullscreen flag. In
        // fullscreen it is attached to the parent (0) and the link to the info panel is unset
        // (-1). Otherwise it starts at the end of the info panel, so it sits beside it.
        if (this.isLandscape) {
            ViewGroup.LayoutParams layoutParams = this.binding.compassFragment.getLayoutParams();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            boolean fullscreen = this.isFullscreen;
            params.startToStart = fullscreen ? 0 : -1;
            params.startToEnd = !fullscreen ? R.id.infoFragment : -1;
            this.binding.compassFragment.setLayoutParams(params);
        }
        if (this.isSafe) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // With the state saved, only the buttons are redrawn. Ads and info panel visibility
            // are left until a later call.
            if (fragmentManager.isStateSaved()) {
                updateMenuButtons();
                return;
            }
            fragmentManager.executePendingTransactions();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            // A SUN or MOON selection shows SunMoonFragment in the info slot; NONE, or any other
            // value, shows the location details. replace puts the chosen fragment in the slot, and
            // the other cached fragment is removed so it is not left added.
            if (getViewModel().getTraceProvider().getValue() != SunMoonSelection.SUN && getViewModel().getTraceProvider().getValue() != SunMoonSelection.MOON) {
                Logger2.debug(this, "updateInfoFragment showDetailsInfoFragment");
                // Each info fragment is created once with yOffset 0 and cached in the view model.
                // Later calls, including those after recreation, reuse the same instance.
                if (getViewModel().locationFragment == null) {
                    AppViewModel model = getViewModel();
                    if (ObjectHolder.instance == null) {
                        StateChecks.fail("AppFragmentFactorySingleton instance not built yet");
                        return;
                    }
                    LocationInfoFragment fragment = new LocationInfoFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("yOffset", 0);
                    fragment.setArguments(arguments);
                    model.locationFragment = fragment;
                }
                LocationInfoFragment details = getViewModel().locationFragment;
                if (details != null) {
                    transaction.replace(R.id.infoFragment, details, this.detailsFragmentTag);
                }
                SunMoonFragment sunMoon = getViewModel().sunMoonFragment;
                if (sunMoon != null) {
                    transaction.remove(sunMoon);
                }
            } else {
                Logger2.debug(this, "updateInfoFragment showSunMoonInfoFragment");
                if (getViewModel().sunMoonFragment == null) {
                    AppViewModel model = getViewModel();
                    if (ObjectHolder.instance == null) {
                        StateChecks.fail("AppFragmentFactorySingleton instance not built yet");
                        return;
                    }
                    SunMoonFragment fragment = new SunMoonFragment();
                    Logger2.debug(fragment, "create sun moon sunMoon fragment");
                    Bundle arguments = new Bundle();
                    arguments.putInt("yOffset", 0);
                    fragment.setArguments(arguments);
                    model.sunMoonFragment = fragment;
                }
                SunMoonFragment sunMoon = getViewModel().sunMoonFragment;
                if (sunMoon != null) {
                    transaction.replace(R.id.infoFragment, sunMoon, this.sunMoonFragmentTag);
                }
                LocationInfoFragment details = getViewModel().locationFragment;
                if (details != null) {
                    transaction.remove(details);
                }
            }
            try {
                transaction.commit();
            } catch (IllegalStateException e) {
                List fragments = fragmentManager.getFragments();
                String addedFragments = CollectionJoiner.joinToString((Iterable) fragments, null, null, null, 0, new ValueMapper(14), 31);
                String message = "updateFragments(info) commit failed. isSafe=" + this.isSafe + " stateSaved="
                        + fragmentManager.isStateSaved() + " sunMoonState=" + getViewModel().getTraceProvider().getValue()
                        + " addedFragments=[" + addedFragments + "]";
                throw new IllegalStateException(message, e);
            }
        }
        updateAds();
        // The info panel is hidden in picture-in-picture or fullscreen, so the compass gets the
        // whole window.
        if (this.inPictureInPicture) {
            this.binding.infoFragment.setVisibility(8);
        } else if (this.isFullscreen) {
            Logger2.debug(this, "hide infofragment");
            this.binding.infoFragment.setVisibility(8);
        } else {
            this.binding.infoFragment.setVisibility(0);
        }
        updateMenuButtons();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change handled by the activity itself recomputes only the small-screen
        // flag and then rebuilds fragments and buttons.
        this.isSmallScreen = isSmallScreen(newConfig);
        this.updateFragments();
    }

    /**
     * Setup runs in a required order. Singletons and preferences are read first, and the window
     * background is set before super.onCreate. The layout is then bound and shown, the buttons and
     * observers are wired, and a start path is chosen: picture-in-picture, first run, a normal
     * start, or recreation. The last step is updateFragments. A missing singleton stops setup
     * through StateChecks.fail and a return.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only a warning here. The required check comes after AppSettings is initialised.
        if (DelegatingWrapper.secondaryInstance == null) {
            Logger2.warn(this, "CompassParametersSingleton missing at activity start; relying on safe LiveData defaults");
        }
        Application application = getApplication();
        // The repository is initialised before anything below reads AppSettings.instance, such as
        // the PiP mode.
        AppSettings.factory.init(application);
        if (DelegatingWrapper.secondaryInstance == null) {
            StateChecks.fail("CompassParametersSingleton instance not built yet");
            return;
        }
        DelegatingWrapper singleton = DelegatingWrapper.secondaryInstance;
        // A resource id of 0 from CompassParameters means none was supplied, so the built-in ad
        // unit string is used.
        int bannerRes = ((CompassParameters) singleton.target).getBannerAdUnitRes() != 0
                ? ((CompassParameters) singleton.target).getBannerAdUnitRes()
                : R.string.main_adaptive_banner_add_unit;
        int nativeRes = ((CompassParameters) singleton.target).getNativeAdUnitRes() != 0
                ? ((CompassParameters) singleton.target).getNativeAdUnitRes()
                : R.string.main_native_ad_add_unit;
        this.BANNER_AD_UNIT_ID = getString(bannerRes);
        this.NATIVE_AD_UNIT_ID = getString(nativeRes);
        this.isFullscreen = PreferenceStore.get(this).getBoolean("pref_is_fullscreen", false);
        // Orientation value 2 is landscape. isLandscape is set only here, so after a rotation that
        // recreates the activity it is read afresh.
        this.isLandscape = getResources().getConfiguration().orientation == 2;
        this.qiblaFeatureEnabled = DisplayUtils.isSpecialRegion(this);
        Configuration configuration = getResources().getConfiguration();
        this.isSmallScreen = isSmallScreen(configuration);
        this.pipSupported = getPackageManager().hasSystemFeature("android.software.picture_in_picture");
        // The current PiP state is published to AppSettings before any fragment reads pipMode.
        // This matters when the activity is created already in picture-in-picture.
        if (this.pipSupported) {
            this.inPictureInPicture = isInPictureInPictureMode();
            AppSettings repo = AppSettings.instance;
            if (repo == null) {
                StateChecks.fail("LiveDataRepoSingleton instance not built yet");
                return;
            }
            repo.pipMode.setValue(this.inPictureInPicture);
        }
        if (DelegatingWrapper.secondaryInstance == null) {
            StateChecks.fail("CompassParametersSingleton instance not built yet");
            return;
        }
        this.targetFeatureEnabled = ((CompassParameters) DelegatingWrapper.secondaryInstance.target).isTargetFeatureEnabled();
        // The transparent window background is set before super.onCreate. Picture-in-picture
        // transparency relies on the window showing through once the view backgrounds are cleared.
        getWindow().setBackgroundDrawableResource(R.color.transparentColor);
        DisplayUtils.applyWindowSettings(this);
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_mobile_main, null, false);

        // Bind the layout; stops at the first view that is missing
        int missingId;
        MainMobileBinding newBinding = null;
        lookup:
        {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewLookup.findChildViewById(R.id.adContainer, view);
            if (adContainer == null) {
                break lookup;
            }
            missingId = R.id.adsFragment;
            FrameLayout adsFragment = (FrameLayout) ViewLookup.findChildViewById(R.id.adsFragment, view);
            if (adsFragment == null) {
                break lookup;
            }
            missingId = R.id.adspaceText;
            TextView adspaceText = (TextView) ViewLookup.findChildViewById(R.id.adspaceText, view);
            if (adspaceText == null) {
                break lookup;
            }
            missingId = R.id.compassFragment;
            FrameLayout compassFragment = (FrameLayout) ViewLookup.findChildViewById(R.id.compassFragment, view);
            if (compassFragment == null) {
                break lookup;
            }
            missingId = R.id.flowToolbarLeft;
            if ((Flow) ViewLookup.findChildViewById(R.id.flowToolbarLeft, view) == null) {
                break lookup;
            }
            missingId = R.id.flowToolbarLeftBottom;
            if ((Flow) ViewLookup.findChildViewById(R.id.flowToolbarLeftBottom, view) == null) {
                break lookup;
            }
            missingId = R.id.flowToolbarRight;
            if ((Flow) ViewLookup.findChildViewById(R.id.flowToolbarRight, view) == null) {
                break lookup;
            }
            missingId = R.id.flowToolbarRightBottom;
            if ((Flow) ViewLookup.findChildViewById(R.id.flowToolbarRightBottom, view) == null) {
                break lookup;
            }
            missingId = R.id.infoFragment;
            FrameLayout infoFragment = (FrameLayout) ViewLookup.findChildViewById(R.id.infoFragment, view);
            if (infoFragment == null) {
                break lookup;
            }
            missingId = R.id.main_menu_calibrate_button;
            ImageButton calibrateButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_calibrate_button, view);
            if (calibrateButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_fullscreen_button;
            ImageButton fullscreenButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_fullscreen_button, view);
            if (fullscreenButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_gps_button;
            ImageButton gpsButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_gps_button, view);
            if (gpsButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_gps_direction_button;
            ImageButton gpsDirectionButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_gps_direction_button, view);
            if (gpsDirectionButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_night_vision_button;
            ImageButton nightVisionButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_night_vision_button, view);
            if (nightVisionButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_pip_button;
            ImageButton pipButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_pip_button, view);
            if (pipButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_qibla_button;
            ImageButton qiblaButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_qibla_button, view);
            if (qiblaButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_settings_button;
            ImageButton settingsButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_settings_button, view);
            if (settingsButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_sun_button;
            ImageButton sunButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_sun_button, view);
            if (sunButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_target_button;
            ImageButton targetButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_target_button, view);
            if (targetButton == null) {
                break lookup;
            }
            missingId = R.id.main_menu_twilight_button;
            ImageButton twilightButton = (ImageButton) ViewLookup.findChildViewById(R.id.main_menu_twilight_button, view);
            if (twilightButton == null) {
                break lookup;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            newBinding = new MainMobileBinding(root, adContainer, adsFragment, adspaceText,
                    compassFragment, infoFragment, calibrateButton, fullscreenButton,
                    gpsButton, gpsDirectionButton, nightVisionButton, pipButton,
                    qiblaButton, settingsButton, sunButton, targetButton,
                    twilightButton, root);
        }
        // missingId holds the id of the first view not found. Its resource name goes into the
        // error, and onCreate returns without calling setContentView.
        if (newBinding == null) {
            ErrorReporter.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        this.binding = newBinding;
        setContentView(view);

        TextView adspaceText = this.binding.adspaceText;
        String linkWord = getString(R.string.upgrade_to_unlock_bonus_designs_linkify_word);
        String text = adspaceText.getText().toString();
        // The configured link word inside the ad-space text is made clickable; the span is set
        // only when the word is found.
        int linkStart = StringSearch.indexOf(6, text, linkWord);
        int linkEnd = linkWord.length() + linkStart;
        if (linkStart != -1 && linkEnd != -1) {
            SpannableString spannable = new SpannableString(text);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either end is not added to the
            // link. The LinkMovementMethod below is what lets the span receive taps.
            spannable.setSpan(new ActionClickableSpan(1, this), linkStart, linkEnd, 33);
            adspaceText.setText(spannable);
            adspaceText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        AccessibilityManager manager = (AccessibilityManager) getSystemService("accessibility");
        // Argument 1 is FEEDBACK_SPOKEN, so only spoken-feedback services count.
        this.accessibilityEnabled = manager.isEnabled() && !manager.getEnabledAccessibilityServiceList(1).isEmpty();
        this.mainRoot = this.binding.mainRoot;
        this.compassFragmentContainer = this.binding.compassFragment;
        // A fresh start shows the menu and starts the interaction clock. After recreation, the
        // clock restarts only if the menu was visible, since menuVisible lives in the view model.
        if (savedInstanceState == null) {
            Logger2.debug(this, "MainMobileActivity created");
            getViewModel().menuVisible = true;
            this.lastInteractionTime = SystemClock.elapsedRealtime();
        } else {
            Logger2.debug(this, "MainMobileActivity recreated");
            if (getViewModel().menuVisible) {
                this.lastInteractionTime = SystemClock.elapsedRealtime();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            AppViewModel model = getViewModel();
            // After recreation the fragment manager restores the info fragments itself, so the
            // view model's references are re-pointed at those restored instances. A tag that finds
            // nothing, or a fragment of another type, leaves the reference null.
            Fragment details = fragmentManager.findFragmentByTag(this.detailsFragmentTag);
            model.locationFragment = details instanceof LocationInfoFragment ? (LocationInfoFragment) details : null;
            AppViewModel sunMoonModel = getViewModel();
            Fragment sunMoon = fragmentManager.findFragmentByTag(this.sunMoonFragmentTag);
            sunMoonModel.sunMoonFragment = sunMoon instanceof SunMoonFragment ? (SunMoonFragment) sunMoon : null;
        }
        this.infoFontSizeLevel = PreferenceStore.get(this).getInt("pref_info_font_size", 0);

        MenuButton pipButton = (MenuButton) this.binding.mainMenuPipButton;
        this.menuPipButton = pipButton;
        // Without system PiP support the button stays hidden and gets no listener.
        if (this.pipSupported) {
            pipButton.setVisibility(0);
            this.menuPipButton.setOnClickListener(new MenuClickListener(9, this));
        } else {
            pipButton.setVisibility(8);
        }

        this.menuCalibrateButton = (MenuButton) this.binding.mainMenuCalibrateButton;
        // Restores the blinking after recreation when the view model still says calibration is
        // needed.
        if (getViewModel().calibrationNeeded) {
            blinkCalibrateButton();
        } else {
            this.menuCalibrateButton.clearAnimation();
        }
        this.menuCalibrateButton.setOnClickListener(new MenuClickListener(0, this));

        (this.menuSettingsButton = (MenuButton) this.binding.mainMenuSettingsButton)
                .setOnClickListener(new MenuClickListener(1, this));

        (this.menuSunMoonButton = (MenuButton) this.binding.mainMenuSunButton)
                .setOnClickListener(new MenuClickListener(2, this));
        // The button is selected whenever any sun or moon trace is active, not only for one of
        // them.
        SunMoonSelection selection = (SunMoonSelection) getViewModel().getTraceProvider().getValue();
        if (selection == SunMoonSelection.NONE) {
            this.menuSunMoonButton.setSelected(false);
            updateSunMoonButton();
        } else {
            this.menuSunMoonButton.setSelected(true);
            updateSunMoonButton();
        }

        MenuButton qiblaButton = this.menuQiblaButton = (MenuButton) this.binding.mainMenuQiblaButton;
        // The qibla button gets a listener only in the special region. Its visibility is left to
        // updateMenuButtons.
        if (this.qiblaFeatureEnabled) {
            qiblaButton.setOnClickListener(new MenuClickListener(3, this));
        }
        this.menuQiblaButton.setVisibility(8);

        (this.menuTwilightTimesButton = (MenuButton) this.binding.mainMenuTwilightButton)
                .setOnClickListener(new MenuClickListener(4, this));
        // Twilight, night vision and GPS start hidden; updateMenuButtons shows them when their
        // conditions hold.
        this.menuTwilightTimesButton.setVisibility(8);

        (this.menuNightVisonButton = (MenuButton) this.binding.mainMenuNightVisionButton)
                .setOnClickListener(new MenuClickListener(5, this));
        this.menuNightVisonButton.setVisibility(8);

        (this.menuGpsButton = (MenuButton) this.binding.mainMenuGpsButton)
                .setOnClickListener(new MenuClickListener(6, this));
        this.menuGpsButton.setSelected(isGpsEnabled());
        updateGpsButton();
        this.menuGpsButton.setVisibility(8);

        (this.menuGpsDirectionButton = (MenuButton) this.binding.mainMenuGpsDirectionButton)
                .setOnClickListener(new MenuClickListener(7, this));

        (this.menuFullscreenButton = (MenuButton) this.binding.mainMenuFullscreenButton)
                .setOnClickListener(new MenuClickListener(8, this));

        MenuButton targetButton = this.menuTargetButton = (MenuButton) this.binding.mainMenuTargetButton;
        // The stored target type marks the button selected when it is 0 or more; a negative value
        // means no target.
        if (this.targetFeatureEnabled) {
            int targetIndex = DisplayUtils.getTargetType(this);
            if (targetIndex >= 0) {
                this.menuTargetButton.setSelected(true);
                updateTargetButton();
            } else {
                this.menuTargetButton.setSelected(false);
                updateTargetButton();
            }
            this.menuTargetButton.setOnClickListener(new MenuClickListener(10, this));
        } else {
            targetButton.setVisibility(8);
        }
        // The target button is hidden in both cases. updateMenuButtons shows it when its feature
        // flag and the compass state allow.
        this.menuTargetButton.setVisibility(8);

        ((LiveData) getViewModel().stateLazy.getValue()).observe(this, new MainObserver(0, this));
        // The location source and AppSettings.headingType share the same observer kind, so a
        // change to either leads to the same reaction.
        getViewModel().locationSource.observe(this, new MainObserver(1, this));
        AppSettings.instance.headingType.observe(this, new MainObserver(1, this));
        ((LiveData) getViewModel().valueLazy.getValue()).observe(this, new MainObserver(2, this));
        ((LiveData) getViewModel().modeLazy.getValue()).observe(this, new MainObserver(3, this));
        ((LiveData) getViewModel().flagLazy.getValue()).observe(this, new MainObserver(4, this));
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(this), null, null, new ActivityCoroutine(this, null, 1), 3);

        // Four start paths. In PiP, the backgrounds go transparent at once. On a fresh start, the
        // app shows either the intro (first run) or the changelog, and prepares ads and rating. On
        // recreation outside PiP, the saved backgrounds are restored and ads are started.
        if (this.inPictureInPicture) {
            Logger2.debug(this, "pip oncreate");
            makeBackgroundTransparent();
        } else if (savedInstanceState == null) {
            // First run marks itself done and records the current version as already seen, so the
            // changelog is not shown again right after the intro.
            if (!PreferenceStore.get(this).getBoolean("pref_has_first_run", false)) {
                Logger2.debug(this, "show first run dialog");
                SharedPreferences.Editor editor = PreferenceStore.get(this).edit();
                editor.putBoolean("pref_has_first_run", true);
                editor.apply();
                SharedPreferences changelogPreferences = getSharedPreferences("com.michaelflisar.changelog", 0);
                int currentVersion = VersionUtils.getVersionCode(this);
                changelogPreferences.edit().putInt("changelogVersion", currentVersion).apply();
                startActivity(new Intent(this, AppIntroMobileActivity.class));
            } else {
                int lastSeenVersion = getSharedPreferences("com.michaelflisar.changelog", 0).getInt("changelogVersion", -1);
                int currentVersion = VersionUtils.getVersionCode(this);
                Integer startVersion;
                // A stored -1 means no version was ever recorded, and an equal or newer stored
                // version means nothing is new. In both cases no changelog is shown.
                if (lastSeenVersion != -1 && lastSeenVersion < currentVersion) {
                    startVersion = lastSeenVersion + 1;
                } else {
                    startVersion = null;
                }
                if (startVersion != null) {
                    int fromVersion = startVersion.intValue();
                    // The changelog covers at most the last three versions. Example: last seen 10
                    // and current 15 give a start of 11, raised to 13 so only versions 13 to 15
                    // appear. Last seen 14 gives 15, which is kept.
                    int minShown = VersionUtils.getVersionCode(this) - 2;
                    if (fromVersion < minShown) {
                        fromVersion = minShown;
                    }
                    // The tag check, together with showDialogFragmentOnce's own check, keeps a
                    // restored dialog from being shown a second time. The seen version is then
                    // updated whether or not the dialog was shown.
                    if (getSupportFragmentManager().findFragmentByTag("WhatsNewDialogFragment") == null) {
                        showDialogFragmentOnce("WhatsNewDialogFragment", new UpgradeFragmentProvider(fromVersion, this));
                    }
                    SharedPreferences changelogPreferences = getSharedPreferences("com.michaelflisar.changelog", 0);
                    int latestVersion = VersionUtils.getVersionCode(this);
                    changelogPreferences.edit().putInt("changelogVersion", latestVersion).apply();
                } else if (!getViewModel().isEnabled()) {
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(this), null, null, new DelayedAdsInitCoroutine(this, null, 0), 3);
                }

                SharedPreferences pref = getSharedPreferences("apprater", 0);
                SharedPreferences.Editor editor = pref.edit();
                PackageManager pm = getPackageManager();
                ApplicationInfo ai = null;
                PackageInfo pi;
                try {
                    ai = pm.getApplicationInfo(getApplicationInfo().packageName, 0);
                    pi = pm.getPackageInfo(getApplicationInfo().packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    pi = null;
                }
                pm.getApplicationLabel(ai).toString();
                int versionCode = pi.versionCode;
                pref.getBoolean("dontshowagain", false);
                boolean shouldRate;
                // The rating prompt is switched off: the launch counting below never runs
                if (1 == 0) {
                    pref.getBoolean("remindmelater", false);
                    long launchCount = pref.getLong("launch_count", 0L) + 1L;
                    editor.putLong("launch_count", launchCount);
                    long storedFirstLaunch = pref.getLong("apprater_date_firstlaunch", 0L);
                    Long firstLaunch = storedFirstLaunch;
                    if (storedFirstLaunch == 0L) {
                        long now = System.currentTimeMillis();
                        firstLaunch = now;
                        editor.putLong("apprater_date_firstlaunch", now);
                    }
                    editor.apply();
                    if (launchCount >= 30L || System.currentTimeMillis() >= firstLaunch + 889032704L) {
                        shouldRate = true;
                    } else {
                        shouldRate = false;
                    }
                } else {
                    shouldRate = false;
                }
                // Read in onResume after a return from settings opened with the menu key.
                this.inAppReviewPending = shouldRate;
            }
        } else {
            // Recreated outside PiP: saved background colours from an earlier picture-in-picture
            // session are restored from the view model.
            onPipExited();
            if (!getViewModel().isEnabled()) {
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(this), null, null, new DelayedAdsInitCoroutine(this, null, 0), 3);
            }
        }

        // When the view model reports isEnabled, neither ad observer is registered, matching the
        // early return in updateAds.
        if (!getViewModel().isEnabled()) {
            LiveData adSpaceVisible = getViewModel().locationSourceView;
            AdStateCallback adSpaceCallback = new AdStateCallback(0, this);
            adSpaceVisible.observe(this, new ObserverAdapter(adSpaceCallback, 5));
            LiveData adsInitialized = getViewModel().adsInitialized;
            AdStateCallback adsCallback = new AdStateCallback(1, this);
            adsInitialized.observe(this, new ObserverAdapter(adsCallback, 5));
        }

        ConstraintLayout root = this.binding.mainRoot;
        ScrollInsetsCallback insetsListener = new ScrollInsetsCallback(0);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // The first full layout pass runs here, after all buttons and view model references are in
        // place.
        this.updateFragments();
        Logger2.debug(this, "oncreate");
    }

    @Override
    public final void onDestroy() {
        // The loader is released and its reference cleared so that a later updateAds cannot reuse
        // a destroyed loader.
        AdLoader loader = this.adLoader;
        if (loader != null) {
            loader.destroy();
        }

        this.adLoader = null;
        // Stops the direction animation, which is only started again by updateGpsDirectionButton.
        Drawable dr = this.menuGpsDirectionButton.getDrawable();
        Animatable animatable = dr instanceof Animatable2 ? (Animatable2) dr : null;

        if (animatable != null) {
            animatable.stop();
        }

        super.onDestroy();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            // Key code 82 is the menu key. It opens settings and sets menuKeyPressed so onResume
            // can act on the return. Any other key goes to the default handling, and an exception
            // from either path returns false.
            if (keyCode == 82) {
                this.menuKeyPressed = true;
                startActivity(new Intent(this, SettingsMobileActivity.class));
                return true;
            }
            return super.onKeyUp(keyCode, event);
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.inPictureInPicture = isInPictureInPictureMode;
        Logger2.debug(this, "pip onlayout");
        AppSettings repo = AppSettings.instance;
        if (repo == null) {
            StateChecks.fail("LiveDataRepoSingleton instance not built yet");
            return;
        }
        repo.pipMode.setValue(this.inPictureInPicture);
        if (!this.inPictureInPicture) {
            this.onPipExited();
        } else {
            this.makeBackgroundTransparent();
            Logger2.debug(this, "pip enter");
        }
        this.updateFragments();
    }

    /**
     * Re-reads every setting that the settings screen can change, then redraws all button icons at
     * the current size. If the string catalog was released, it clears the flag and recreates the
     * screen. On a return from settings opened with the menu key, it may start the review flow.
     * Last, it refreshes ads.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.debug(this, "onresume main");
        useCog = PreferenceStore.get(this).getBoolean("pref_use_cog", false);
        cogFeatureEnabled = PreferenceStore.get(this).getBoolean("pref_enable_cog_feature", false);
        if (DelegatingWrapper.secondaryInstance == null) {
            StateChecks.fail("CompassParametersSingleton instance not built yet");
            return;
        }
        DelegatingWrapper singleton = DelegatingWrapper.secondaryInstance;
        // Night vision needs three things: CompassParameters must enable the feature, the user
        // preference must be on, and the device must support it.
        this.nightVisionEnabled = ((CompassParameters) singleton.target).isNightVisionFeatureEnabled()
                && PreferenceStore.get(this).getBoolean("pref_enable_night_vision_feature", false)
                && DisplayUtils.isNightVisionAvailable(this);

        int fontSizePreference = PreferenceStore.get(this).getInt("pref_info_font_size", 0);
        int fontSizeLevel;
        // Only the exact values 100 and 200 map to levels 1 and 2. Example: a stored 150 gives
        // level 0, the 32dp icons.
        if (fontSizePreference != 0) {
            if (fontSizePreference == 100) {
                fontSizeLevel = 1;
            } else if (fontSizePreference == 200) {
                fontSizeLevel = 2;
            } else {
                fontSizeLevel = 0;
            }
        } else {
            fontSizeLevel = 0;
        }

        this.infoFontSizeLevel = fontSizeLevel;
        this.updateMenuButtons();
        this.updateTargetButton();
        int pipSize = this.infoFontSizeLevel;
        // PiP, calibrate, settings, qibla and twilight always use their "off" icons. Only the size
        // changes here.
        this.menuPipButton.setImageResource(pipSize != 1
                ? pipSize != 2 ? R.drawable.ic_pip_off_state_circle_32dp
                : R.drawable.ic_pip_off_state_circle_48dp
                : R.drawable.ic_pip_off_state_circle_40dp);
        int calibrateSize = this.infoFontSizeLevel;
        this.menuCalibrateButton.setImageResource(calibrateSize != 1
                ? calibrateSize != 2 ? R.drawable.ic_calibrate_off_state_circle_32dp
                : R.drawable.ic_calibrate_off_state_circle_48dp
                : R.drawable.ic_calibrate_off_state_circle_40dp);
        int settingsSize = this.infoFontSizeLevel;
        this.menuSettingsButton.setImageResource(settingsSize != 1
                ? settingsSize != 2 ? R.drawable.ic_settings_off_state_circle_32dp
                : R.drawable.ic_settings_off_state_circle_48dp
                : R.drawable.ic_settings_off_state_circle_40dp);
        updateSunMoonButton();
        int qiblaSize = this.infoFontSizeLevel;
        this.menuQiblaButton.setImageResource(qiblaSize != 1
                ? qiblaSize != 2 ? R.drawable.ic_qibla_off_state_circle_32dp
                : R.drawable.ic_qibla_off_state_circle_48dp
                : R.drawable.ic_qibla_off_state_circle_40dp);
        updateGpsButton();
        boolean nightVisionSelected = this.menuNightVisonButton.isSelected();
        int nightVisionSize = this.infoFontSizeLevel;
        if (!nightVisionSelected) {
            this.menuNightVisonButton.setImageResource(nightVisionSize != 1
                    ? nightVisionSize != 2 ? R.drawable.ic_night_vision_off_state_32dp
                    : R.drawable.ic_night_vision_off_state_48dp
                    : R.drawable.ic_night_vision_off_state_40dp);
        } else {
            this.menuNightVisonButton.setImageResource(nightVisionSize != 1
                    ? nightVisionSize != 2 ? R.drawable.ic_night_vision_on_state_32dp
                    : R.drawable.ic_night_vision_on_state_48dp
                    : R.drawable.ic_night_vision_on_state_40dp);
        }
        updateFullscreenButton();
        int twilightSize = this.infoFontSizeLevel;
        this.menuTwilightTimesButton.setImageResource(twilightSize != 1
                ? twilightSize != 2 ? R.drawable.ic_twilight_off_state_32dp
                : R.drawable.ic_twilight_off_state_48dp
                : R.drawable.ic_twilight_off_state_40dp);

        if (StringCatalog.instance == null) {
            StateChecks.fail("RestringMappingSingleton instance not built yet");
            return;
        }
        StringCatalog restring = StringCatalog.instance;
        // A released catalog makes the screen recreate, so that texts are reloaded. The flag is
        // cleared first so the recreated activity's onResume does not recreate again.
        if (restring.released) {
            Logger2.debug(this, "replaceword recreate main");
            if (StringCatalog.instance == null) {
                StateChecks.fail("RestringMappingSingleton instance not built yet");
                return;
            }
            StringCatalog current = StringCatalog.instance;
            current.released = false;
            recreate();
        }
        if (this.menuKeyPressed) {
            this.menuKeyPressed = false;
            // The review request runs once per pending flag. The flag is cleared before the
            // request, so a failed request is not retried.
            if (this.inAppReviewPending) {
                this.inAppReviewPending = false;
                Context applicationContext = getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                Object[] logArgs = new Object[1];
                ReviewManagerWrapper reviewManager = new ReviewManagerWrapper(new ReviewService(context));
                ReviewService service = (ReviewService) reviewManager.service;
                logArgs[0] = service.packageName;
                PlayCoreLogger logger = ReviewService.logger;
                logger.info("requestInAppReview (%s)", logArgs);
                ReviewServiceConnection connection = service.connection;
                ReviewTask task;
                // Without a service connection, no request is sent. A task that is already failed,
                // with error code -1 and the looked-up message, is built, so the same completion
                // listener handles both outcomes.
                if (connection == null) {
                    Object[] errorArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore",
                                PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version",
                                errorArgs));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap messages = ReviewErrorCodes.messages;
                    Integer lookupCode = -1;
                    String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            !messages.containsKey(lookupCode) ? ""
                            : (String) messages.get(lookupCode)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) ReviewErrorCodes.names.get(lookupCode) + ")");
                    Status status = new Status(-1, message);
                    ReviewException exception = new ReviewException(status);
                    task = new ReviewTask();
                    task.setException(exception);
                } else {
                    // With a connection, the request is posted to the connection's handler. The
                    // TaskCompletionSource's task completes when the result listener reports back.
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    ReviewResultListener resultListener = new ReviewResultListener(service, source, source);
                    ReviewRequestTask requestTask = new ReviewRequestTask(connection, source, source, resultListener);
                    connection.getHandler().post(requestTask);
                    task = (ReviewTask) (Object) source.getTask();
                }
                task.addOnCompleteListener(new ReviewFlowListener(16, this, reviewManager));
            }
        }
        updateAds();
    }

    public final void enterPictureInPicture() {
        try {
            // On API 26 and later the window enters with a 1:1 aspect ratio. Older versions use
            // the plain call.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                PictureInPictureParams p = new PictureInPictureParams.Builder()
                    .setAspectRatio(new android.util.Rational(1, 1))
                    .build();
                enterPictureInPictureMode(p);
                return;
            } else {
                enterPictureInPictureMode();
                return;
            }
        } catch (IllegalStateException e) {
            // Failure to enter picture-in-picture is ignored
        }
    }

    public final AdManager adsManager() {
        return AdManager.state.current();
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModel.getValue();
    }

    /**
     * True when any dialog of the app's base dialog type is among the fragment manager's
     * fragments.
     */
    public final boolean hasDialogFragment() {
        for (Fragment fragment : (List<Fragment>) getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseDialogFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Locks the requested orientation to the one currently shown, worked out from the display
     * rotation and the window's width and height. On API 30 and later the bounds come from the
     * current window metrics, before that from the display size. The handlers for the calibration
     * dialog release the lock with -1 when the lock preference is off.
     */
    public final void lockScreenOrientation() {
        int sdk = Build.VERSION.SDK_INT;
        Integer rotation;
        if (sdk >= 30) {
            Display display = getWindowManager().getDefaultDisplay();
            if (display != null) {
                rotation = display.getRotation();
            } else {
                rotation = null;
            }
        } else {
            rotation = getWindowManager().getDefaultDisplay().getRotation();
        }
        int height;
        if (sdk >= 30) {
            height = getWindowManager().getCurrentWindowMetrics().getBounds().height();
        } else {
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            height = point.y;
        }
        int width;
        if (sdk >= 30) {
            width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            width = point.x;
        }
        // Starts at 9 (reverse portrait). Rotation 0, or unknown: landscape (0) when width is at
        // least height, else portrait (1). Rotation 1 (90°): landscape when wider than tall, else
        // 9 stays. Rotation 2: reverse landscape (8) when width is at least height, else 9.
        // Rotation 3: 8 when wider, else portrait. Example: rotation 3 with 2000x1000 gives 8.
        int orientation = 9;
        if (rotation == null || rotation.intValue() != 1) {
            if (rotation == null || rotation.intValue() != 2) {
                if (rotation == null || rotation.intValue() != 3) {
                    if (height <= width) {
                        orientation = 0;
                    } else {
                        orientation = 1;
                    }
                } else if (width > height) {
                    orientation = 8;
                } else {
                    orientation = 1;
                }
            } else if (height <= width) {
                orientation = 8;
            }
        } else if (width > height) {
            orientation = 0;
        }
        setRequestedOrientation(orientation);
    }

    /**
     * Undoes what makeBackgroundTransparent did: it cancels the background coroutine and restores
     * the saved colours. Each saved colour is cleared once restored, so a second call does
     * nothing. Because the colours live in the view model, a recreated activity can also restore
     * them.
     */
    public final void onPipExited() {
        Logger2.debug(this, "maybe pip exited");
        Job job = this.transparencyJob;
        if (job != null) {
            job.cancel(null);
        }

        this.transparencyJob = null;
        Integer compassColor = this.getViewModel().savedCompassBackgroundColor;
        if (compassColor != null) {
            int color = compassColor.intValue();
            RadixCheck.checkRadix(16);
            // Masking with 0xffffffff makes the colour print as unsigned hex. Example: opaque
            // black, -16777216, is logged as ff000000.
            Logger2.debug(this, "pip exit compassFragment ".concat(Logger2.toRadixString(16, color & 0xffffffffL)));
            this.compassFragmentContainer.setBackgroundColor(color);
            this.getViewModel().savedCompassBackgroundColor = null;
        }
        Integer rootColor = this.getViewModel().savedMainRootBackgroundColor;
        if (rootColor != null) {
            int color = rootColor.intValue();
            RadixCheck.checkRadix(16);
            Logger2.debug(this, "pip exit mainRoot ".concat(Logger2.toRadixString(16, 0xffffffffL & color)));
            this.mainRoot.setBackgroundColor(color);
            this.getViewModel().savedMainRootBackgroundColor = null;
        }
        // The compass view model keeps the flag even when the fragment's view does not exist yet.
        // The view itself is updated only once created.
        CompassFragment compassFragment = getCompassFragments().compassFragment;
        if (compassFragment != null) {
            compassFragment.getCompassViewModel().useTransparentBackground = false;
            if (compassFragment.viewCreated) {
                compassFragment.getCompassView().setUseTransparentBackground(false);
            }
        }
    }

    /**
     * Opening the calibration dialog releases the orientation lock when the lock preference is
     * off. The rationale dialog marks location as lacking permission and rebuilds, so the matching
     * placeholder replaces the compass.
     */
    public final void onDialogShown(BaseDialogFragment dialog) {
        if (dialog instanceof CalibrationDialogFragment) {
            SharedPreferences preferences = PreferenceStore.get(this);
            if (!preferences.getBoolean("pref_lock_screen_rotation", true)) {
                Logger2.debug(this, "calib popup unlock orientation");
                setRequestedOrientation(-1);
                return;
            }
        } else if (dialog instanceof LocationRationaleDialogFragment) {
            Logger2.debug(this, "location not enabled.");
            getLocationState().setStatus(LocationStatus.NO_PERMISSION);
            updateFragments();
        }
    }

    /**
     * Each dialog type has its own follow-up when it closes. Closing the GPS disclaimer turns GPS
     * on and remembers that it was shown. Target reset clears the compass target. Calibration may
     * release the orientation lock. The location rationale asks for permission. The direction
     * disclaimer turns GPS direction on.
     */
    public final void onDialogClosed(BaseDialogFragment dialog) {
        if (dialog instanceof GpsDisclaimerDialogFragment) {
            this.menuGpsButton.setSelected(true);
            updateGpsButton();
            setGpsEnabled(true);
            SharedPreferences.Editor editor = PreferenceStore.get(this).edit();
            editor.putBoolean("pref_shown_gps_mode_disclaimer", true);
            editor.apply();
            return;
        }
        if (dialog instanceof TargetResetDialogFragment) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.compassFragmentTag);
            CompassFragment compassFragment;
            if (fragment instanceof CompassFragment) {
                compassFragment = (CompassFragment) fragment;
            } else {
                compassFragment = null;
            }
            if (compassFragment != null) {
                CompassPresenter presenter = compassFragment.compassPresenter;
                if (presenter != null) {
                    // The target is cleared both in the presenter and in pref_target_type2 as the
                    // string "-1". onCreate's getTargetType then sees a negative value and leaves
                    // the button unselected.
                    presenter.setTarget(-1);
                    Context context = presenter.context;
                    SharedPreferences.Editor editor = PreferenceStore.get(context).edit();
                    editor.putString("pref_target_type2", Integer.toString(-1));
                    editor.apply();
                }
            }
            this.menuTargetButton.setSelected(false);
            updateTargetButton();
            return;
        }
        if (dialog instanceof CalibrationDialogFragment) {
            if (!PreferenceStore.get(this).getBoolean("pref_lock_screen_rotation", true)) {
                Logger2.debug(this, "calib popup unlock orientation");
                setRequestedOrientation(-1);
                return;
            }
        } else {
            if (dialog instanceof LocationRationaleDialogFragment) {
                requestLocationPermission();
                return;
            }
            if (dialog instanceof DisclaimerDialogFragment) {
                this.useCog = true;
                SharedPreferences.Editor editor = PreferenceStore.get(this).edit();
                editor.putBoolean("pref_use_cog", true);
                editor.apply();
                // useCog is set before updateFragments, so the rebuilt menu already shows the
                // direction button selected. The disclaimer is marked as shown only afterwards.
                updateFragments();
                SharedPreferences.Editor disclaimerEditor = PreferenceStore.get(this).edit();
                disclaimerEditor.putBoolean("pref_shown_gps_direction_disclaimer", true);
                disclaimerEditor.apply();
            }
        }
    }

    /**
     * Runs only when pref_use_transparent_background is on, which is the default. Both backgrounds
     * must be ColorDrawables, since their colours are read by casting. The root and compass
     * colours are stored in the view model, the root is made transparent, and the compass fragment
     * is told to draw without a background. The job is kept so onPipExited can cancel it.
     */
    public final void makeBackgroundTransparent() {
        if (PreferenceStore.get(this).getBoolean("pref_use_transparent_background", true)) {
            Drawable background = this.compassFragmentContainer.getBackground();
            int color = ((ColorDrawable) background).getColor();
            RadixCheck.checkRadix(16);
            Logger2.debug(this, "pip entered compassFragment ".concat(Logger2.toRadixString(16, color & 0xffffffffL)));
            AppViewModel model = this.getViewModel();
            Drawable rootBackground = this.mainRoot.getBackground();
            // Saving in the view model, not in fields, lets the colours outlive recreation while
            // in picture-in-picture. onPipExited or a recreated onCreate restores them.
            model.savedMainRootBackgroundColor = ((ColorDrawable) rootBackground).getColor();
            AppViewModel compassModel = this.getViewModel();
            Drawable compassBackground = this.compassFragmentContainer.getBackground();
            compassModel.savedCompassBackgroundColor = ((ColorDrawable) compassBackground).getColor();
            this.mainRoot.setBackgroundResource(R.color.transparentColor);

            CompassFragment compassFragment = getCompassFragments().compassFragment;
            if (compassFragment != null) {
                compassFragment.getCompassViewModel().useTransparentBackground = true;
                if (compassFragment.viewCreated) {
                    compassFragment.getCompassView().setUseTransparentBackground(true);
                }
            }

            CoroutineScope scope = LifecycleScopes.lifecycleScopeOf(this);
            PipBackgroundCoroutine backgroundCoroutine = new PipBackgroundCoroutine(this, null);
            this.transparencyJob = CoroutineLauncher.launch(scope, null, null, backgroundCoroutine, 3);
        }
    }

    /**
     * GPS features need all three conditions: magnetic heading mode off, no sun or moon trace
     * selected, and location enabled. Any one failing hides the GPS button and disables the
     * direction button's rule.
     */
    public final boolean canUseGps() {
        return (!getLocationState().magneticHeadingMode) && getViewModel().getTraceProvider().getValue() == SunMoonSelection.NONE && getLocationState().enabled;
    }
}
