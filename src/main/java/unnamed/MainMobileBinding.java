/*
 * Holds final references to the main screen's views, one field per view, all set once in the
 * constructor and never reassigned. It does no lookup or checks of its own: whatever views the
 * caller passes, null included, are stored as given.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of layout activity_mobile_main, looked up by MainMobileActivity.
 */
public final class MainMobileBinding {
    /**
     * Both rootView and mainRoot are ConstraintLayouts, taken first and last by the constructor,
     * and nothing here checks whether they are the same view.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final FrameLayout adsFragment;
    public final TextView adspaceText;
    public final FrameLayout compassFragment;
    public final FrameLayout infoFragment;
    /**
     * Eleven ImageButtons follow in alphabetical order of their names. MenuClickListener's kinds 0
     * to 10 also name eleven buttons, but in another order: for example kind 0 is calibrate and
     * kind 1 is settings.
     */
    public final ImageButton mainMenuCalibrateButton;
    public final ImageButton mainMenuFullscreenButton;
    public final ImageButton mainMenuGpsButton;
    public final ImageButton mainMenuGpsDirectionButton;
    public final ImageButton mainMenuNightVisionButton;
    public final ImageButton mainMenuPipButton;
    public final ImageButton mainMenuQiblaButton;
    public final ImageButton mainMenuSettingsButton;
    public final ImageButton mainMenuSunButton;
    public final ImageButton mainMenuTargetButton;
    public final ImageButton mainMenuTwilightButton;
    public final ConstraintLayout mainRoot;

    /**
     * Four FrameLayout parameters and eleven ImageButton parameters share types, so the compiler
     * cannot catch two of them swapped. Callers must pass views in exactly the declared order, or
     * buttons end up wired to the wrong fields.
     */
    public MainMobileBinding(ConstraintLayout rootView, FrameLayout adContainer, FrameLayout adsFragment, TextView adspaceText,
            FrameLayout compassFragment, FrameLayout infoFragment, ImageButton mainMenuCalibrateButton,
            ImageButton mainMenuFullscreenButton, ImageButton mainMenuGpsButton, ImageButton mainMenuGpsDirectionButton,
            ImageButton mainMenuNightVisionButton, ImageButton mainMenuPipButton, ImageButton mainMenuQiblaButton,
            ImageButton mainMenuSettingsButton, ImageButton mainMenuSunButton, ImageButton mainMenuTargetButton,
            ImageButton mainMenuTwilightButton, ConstraintLayout mainRoot) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adsFragment = adsFragment;
        this.adspaceText = adspaceText;
        this.compassFragment = compassFragment;
        this.infoFragment = infoFragment;
        this.mainMenuCalibrateButton = mainMenuCalibrateButton;
        this.mainMenuFullscreenButton = mainMenuFullscreenButton;
        this.mainMenuGpsButton = mainMenuGpsButton;
        this.mainMenuGpsDirectionButton = mainMenuGpsDirectionButton;
        this.mainMenuNightVisionButton = mainMenuNightVisionButton;
        this.mainMenuPipButton = mainMenuPipButton;
        this.mainMenuQiblaButton = mainMenuQiblaButton;
        this.mainMenuSettingsButton = mainMenuSettingsButton;
        this.mainMenuSunButton = mainMenuSunButton;
        this.mainMenuTargetButton = mainMenuTargetButton;
        this.mainMenuTwilightButton = mainMenuTwilightButton;
        this.mainRoot = mainRoot;
    }
}
