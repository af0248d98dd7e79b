package unnamed;

import android.widget.FrameLayout;
/** Plain stand-in for a type that only library/SDK roles of AppIntroMobileActivity name: only the members called. */
public class CompassParameters {

    public static boolean isPro() {
        throw new UnsupportedOperationException();
    }

    public static void hasNightVisionOption() {
    }

    public static void hasInAppOption() {
    }

    public static AdLoader createNativeAdLoader(MainMobileActivity a0, FrameLayout a1) {
        throw new UnsupportedOperationException();
    }

    public static AdLoader createBannerAdLoader(MainMobileActivity a0, FrameLayout a1) {
        throw new UnsupportedOperationException();
    }

    public static Object getBannerAdUnitRes() {
        throw new UnsupportedOperationException();
    }

    public static Object getNativeAdUnitRes() {
        throw new UnsupportedOperationException();
    }

    public static boolean isTargetFeatureEnabled() {
        throw new UnsupportedOperationException();
    }

    public static Object isNightVisionFeatureEnabled() {
        throw new UnsupportedOperationException();
    }

    public static Object currentValue() {
        throw new UnsupportedOperationException();
    }

    public static Class getDonationActivityClass() {
        throw new UnsupportedOperationException();
    }

    public static void getShowBorder() {
    }

    public static Object getMode() {
        throw new UnsupportedOperationException();
    }

    public static void launch(HostActivity a0) {
    }
}
