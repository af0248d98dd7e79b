package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.CoroutineScope;

/**
 * Connects the compass view to the view model: the data-change handlers (PrefUpdateAction) set
 * the view's state and launch the texture jobs in scope; the target marker follows the
 * pref_target_type2 preference. The jobs are cancelled by the fragment when its view goes.
 */
public final class CompassPresenter {
    public final Context context;
    public final CompassView view;
    public final CompassViewModel viewModel;
    public final CompassTextureFactory textureFactory;
    public final SunIconProvider sunIconProvider;
    public final MoonIconLoader moonIconLoader;
    public final CompassSettings settings;
    public final ContextWorker gearsLoader;
    public final ColorSupplier fontColorSupplier;
    public final boolean nightMode;
    public final Invalidator onMissingFace;
    public final Invalidator beforeFaceUpdate;
    public final QiblaLocationChecker locationChecker;
    /** What faces are generated with: the fragment's texture factory, or null when it supplied none. */
    public Object cachedFace;
    public CoroutineScope scope;

    public Job2 updateJob;
    public Job2 refreshJob;
    public Job2 animationJob;
    public Job2 loadJob;
    public Job2 tickJob;
    public Job2 collectJob;
    public Job2 gearJob;
    public Job2 roseJob;
    public Job2 faceJob;
    public Job2 qiblaJob;
    public Job2 sunJob;
    public Job2 moonJob;

    public CompassPresenter(Context context, CompassView view, CompassViewModel viewModel, CompassTextureFactory textureFactory,
            SunIconProvider sunIconProvider, MoonIconLoader moonIconLoader, CompassSettings settings, ContextWorker gearsLoader,
            ColorSupplier fontColorSupplier, boolean nightMode, Invalidator onMissingFace, Invalidator beforeFaceUpdate) {
        this.context = context;
        this.view = view;
        this.viewModel = viewModel;
        this.textureFactory = textureFactory;
        this.cachedFace = textureFactory;
        this.sunIconProvider = sunIconProvider;
        this.moonIconLoader = moonIconLoader;
        this.settings = settings;
        this.gearsLoader = gearsLoader;
        this.fontColorSupplier = fontColorSupplier;
        this.nightMode = nightMode;
        this.onMissingFace = onMissingFace;
        this.beforeFaceUpdate = beforeFaceUpdate;
        this.locationChecker = new QiblaLocationChecker(context);
        updateTarget(DisplayUtils.getTargetType(context));
    }

    /** Shows the marker for the chosen target type; -1 is no target. */
    public void setTarget(int targetType) {
        updateTarget(targetType);
    }

    public void updateTarget(int targetType) {
        boolean useTarget = targetType >= 0;
        view.setUseTargetDirection(useTarget);
        if (!useTarget) {
            view.setTargetAzimuth(Float.NaN);
        }
    }
}
