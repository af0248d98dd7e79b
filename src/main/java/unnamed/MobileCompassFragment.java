package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import kotlinx.coroutines.Dispatchers;

/**
 * The phone's compass fragment (BaseActivity adds it by name): the plain compass mode with the
 * default fonts, one texture factory whose generations run one at a time, and light labels on a
 * dark background, dark ones on a light background.
 */
public class MobileCompassFragment extends CompassFragment {

    @Override
    public int getCompassMode() {
        return 0;
    }

    @Override
    public CompassSettings getCompassSettings() {
        return new CompassSettings();
    }

    @Override
    public CompassTextureFactory getPreferences() {
        Context context = requireContext();
        boolean showBorder = DelegatingWrapper.secondaryInstance != null
                && ((CompassParameters) DelegatingWrapper.secondaryInstance.target).getShowBorder();
        return new CompassTextureFactory(context, false, showBorder, getNumberTypeface(context), getCardinalTypeface(context),
                false, Dispatchers.getIO().limitedParallelism(1));
    }

    @Override
    public SunIconProvider getTextProvider() {
        return new SunIconProvider(requireContext(), 0);
    }

    @Override
    public MoonIconLoader getRotationProvider() {
        return new MoonIconLoader(requireContext(), 0);
    }

    @Override
    public Typeface getNumberTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    @Override
    public Typeface getCardinalTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    @Override
    public ContextWorker getFontColorProvider() {
        return new ContextWorker(requireContext());
    }

    /** The label colour for a dark (night) or light background. */
    public int getFontColor(boolean darkBackground) {
        return darkBackground ? Color.WHITE : Color.BLACK;
    }
}
