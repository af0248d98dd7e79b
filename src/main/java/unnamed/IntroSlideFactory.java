package unnamed;

import android.os.Bundle;

import com.github.appintro.AppIntroBaseFragment;

/**
 * Makes the intro's slides: an image slide, or the calibration slide that shows the calibration
 * animation in place of an image. The title is drawn in titleColor and the description in
 * descriptionColor.
 */
public final class IntroSlideFactory {
    private IntroSlideFactory() {
    }

    public static AnimatedIntroFragment createImageSlide(int imageRes, int descriptionColor, String title, String description, int titleColor) {
        AnimatedIntroFragment slide = new AnimatedIntroFragment();
        Bundle args = slideArguments(descriptionColor, titleColor, title, description);
        args.putInt(AppIntroBaseFragment.ARG_DRAWABLE, imageRes);
        slide.setArguments(args);
        return slide;
    }

    public static CalibrationIntroFragment createCalibrationSlide(int descriptionColor, int titleColor, String title, String description) {
        CalibrationIntroFragment slide = new CalibrationIntroFragment();
        slide.setArguments(slideArguments(descriptionColor, titleColor, title, description));
        return slide;
    }

    private static Bundle slideArguments(int descriptionColor, int titleColor, String title, String description) {
        Bundle args = new Bundle();
        args.putString(AppIntroBaseFragment.ARG_TITLE, title);
        args.putString(AppIntroBaseFragment.ARG_DESCRIPTION, description);
        args.putInt(AppIntroBaseFragment.ARG_TITLE_COLOR, titleColor);
        args.putInt(AppIntroBaseFragment.ARG_DESCRIPTION_COLOR, descriptionColor);
        return args;
    }
}
