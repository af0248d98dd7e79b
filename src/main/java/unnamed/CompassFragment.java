/*
 * Builds a compass screen whose fonts, settings and providers come from subclasses. onCreateView
 * inflates a layout and replaces its ViewStub with a CompassView made by a singleton factory. It
 * then creates a CompassPresenter over the CompassViewModel's data source and subscribes it to ten
 * LiveData streams on the view lifecycle. onResume and onPause register and unregister a display
 * rotation listener, so they need the displayManager and mDisplayListener fields that onCreateView
 * assigns. onDestroyView cancels the presenter's jobs, clears its scope and drops the presenter.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evlezo.compass3d.R;

import java.util.Objects;

public abstract class CompassFragment extends BaseFragment {
    /**
     * Set to true in onCreateView once a container is present; nothing in this class sets it back.
     */
    public boolean viewCreated;
    public CompassDesignsBinding binding;

    public CompassView compassView;
    public DisplayManager displayManager;
    public DisplayRotationListener mDisplayListener;
    /**
     * Filled from DisplayUtils.isDarkMode in onCreateView and passed unchanged to the presenter.
     */
    public boolean isCompact;
    public CompassPresenter compassPresenter;

    /**
     * Resolves the view model through viewModelDelegate, the ViewModelLazy built from three
     * factory lambdas over this fragment.
     */
    public final CompassViewModel getCompassViewModel() {
        return (CompassViewModel) viewModelDelegate.getValue();
    }

    /**
     * Returns the view created in onCreateView; before that, throwUninitialized is called, and the
     * trailing throw null means this method never returns null.
     */
    public final CompassView getCompassView() {
        CompassView compassView = this.compassView;
        if (compassView != null) {
            return compassView;
        }
        MediaUtils.throwUninitialized("compassView");
        throw null;
    }

    /**
     * On API 30 and above a null default display yields rotation 0; older versions read the
     * display's rotation without a null check.
     */
    public final int getDisplayRotation() {
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            if (display != null) {
                return display.getRotation();
            }
            return 0;
        } else {
            return requireActivity().getWindowManager().getDefaultDisplay().getRotation();
        }
    }

    public abstract int getCompassMode();

    public abstract CompassSettings getCompassSettings();

    public abstract CompassTextureFactory getPreferences();

    public abstract SunIconProvider getTextProvider();

    public abstract MoonIconLoader getRotationProvider();

    public abstract Typeface getNumberTypeface(Context context);

    public abstract Typeface getCardinalTypeface(Context context);

    public abstract ContextWorker getFontColorProvider();

    /**
     * Only the holders read in onCreateView are used here; by the casts there, preferencesLazy
     * yields the CompassTextureFactory, colorLazy the SunIconProvider and textLazy the
     * MoonIconLoader.
     */
    public final LazyValue settingsLazy = new LazyValue(new DefaultInitializer(5));
    public final LazyValue preferencesLazy = new LazyValue(new Callback(this, 3));
    public final LazyValue colorLazy = new LazyValue(new Callback(this, 4));
    public final LazyValue textLazy = new LazyValue(new Callback(this, 5));
    public final LazyValue compassSettingsLazy = new LazyValue(new Callback(this, 6));
    public final LazyValue fontColorLazy = new LazyValue(new Callback(this, 7));
    public final LazyValue cardinalFontLazy = new LazyValue(new Callback(this, 0));

    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompassViewModel.class), new ViewModelFactoryLambda(this, 0), new ViewModelFactoryLambda(this, 1), new ViewModelFactoryLambda(this, 2));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() on the inflater works as a null check: a null inflater throws
        // NullPointerException here.
        inflater.getClass();
        // With no container nothing is built, and viewCreated stays false.
        if (container == null) {
            return null;
        }
        this.viewCreated = true;
        this.isCompact = DisplayUtils.isDarkMode(requireActivity());

        // attachToRoot is false, so the inflated view is returned to the framework instead of
        // being added to the container here.
        View view = inflater.inflate(R.layout.fragment_compass, container, false);
        // i holds the ID being looked up at each step, so the failure message at the end names
        // whichever child view was missing.
        int i = R.id.compassView;
        ViewStub stub = (ViewStub) Closer.findChildViewById(R.id.compassView, view);
        if (stub != null) {
            i = R.id.progressSpinner;
            ProgressBar progressBar = (ProgressBar) Closer.findChildViewById(R.id.progressSpinner, view);
            if (progressBar != null) {
                this.binding = new CompassDesignsBinding(18, (FrameLayout) view, stub, progressBar);

                // The factory singleton must exist before any compass view can be made; if it is
                // missing, ArgumentCheck.fail is called and null is returned.
                if (DelegatingWrapper.primaryInstance == null) {
                    ArgumentCheck.fail("AppViewFactorySingleton instance not built yet");
                    return null;
                }
                DelegatingWrapper alfbetSingleton = DelegatingWrapper.primaryInstance;
                alfbetSingleton.getClass();

                CompassView cv = ((CompassViewFactory) alfbetSingleton.target).createCompassView(requireActivity());
                cv.setNumberFont(getNumberTypeface(requireActivity()));
                cv.setCardinalFont(this.getCardinalTypeface(requireActivity()));
                this.compassView = cv;

                CompassView compassView = this.getCompassView();
                if (DelegatingWrapper.secondaryInstance == null) {
                    ArgumentCheck.fail("CompassParametersSingleton instance not built yet");
                    return null;
                }
                DelegatingWrapper compassParametersSingleton = DelegatingWrapper.secondaryInstance;
                compassParametersSingleton.getClass();
                // Border visibility comes from the CompassParameters object held by
                // DelegatingWrapper.secondaryInstance, which must already be built.
                compassView.setShowBorder(((CompassParameters) compassParametersSingleton.target).getShowBorder());

                compassView.setUseTransparentBackground(this.getCompassViewModel().useTransparentBackground);
                compassView.setScreenShotMode(false);
                View viewWithConstraints = (View) this.getCompassView();
                // The real view takes the ID that its stub placeholder had.
                viewWithConstraints.setId(R.id.compassView);
                // -1 by -1 is MATCH_PARENT on both axes and gravity 17 is Gravity.CENTER, so the
                // compass fills the frame and stays centred.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.gravity = 17;
                viewWithConstraints.setLayoutParams(layoutParams);
                CompassDesignsBinding binding = this.binding;
                if (binding != null) {
                    FrameLayout frame = (FrameLayout) binding.root;
                    frame.getClass();

                    // The stub is removed and the CompassView is inserted at index 0, so the
                    // FrameLayout draws it first, beneath the progress spinner.
                    frame.removeView((ViewStub) this.binding.child);

                    frame.addView((View) this.getCompassView(), 0);
                    // The current rotation is written into the compass state before the presenter
                    // starts observing that state.
                    this.getCompassViewModel().dataSource.getCompassState().displayRotation = getDisplayRotation();
                    DebugLog.log(this, "displayRotation = " + this.getCompassViewModel().dataSource.getCompassState().displayRotation);

                    // displayManager and mDisplayListener are assigned only here; onResume and
                    // onPause throw through throwUninitialized if this point was never reached.
                    Object systemService = requireActivity().getSystemService(Context.DISPLAY_SERVICE);
                    systemService.getClass();
                    this.displayManager = (DisplayManager) systemService;
                    this.mDisplayListener = new DisplayRotationListener(this);

                    if (StringCatalog.instance == null) {
                        ArgumentCheck.fail("RestringMappingSingleton instance not built yet");
                        return null;
                    }
                    StringCatalog restringMappingSingleton = StringCatalog.instance;
                    restringMappingSingleton.getClass();
                    // Run the one-time task in the view's scope, then clear the flag
                    if (restringMappingSingleton.threadCheckEnabled) {
                        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                        lifecycleOwner.getClass();
                        // The launch runs in the view lifecycle scope. Because the flag is cleared
                        // just after, later view creations skip it for as long as the
                        // StringCatalog instance keeps that value.
                        CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner), null, null, new BillingSuspendLambda(this, null, 7), 3);

                        if (StringCatalog.instance == null) {
                            ArgumentCheck.fail("RestringMappingSingleton instance not built yet");
                            return null;
                        }

                        restringMappingSingleton = StringCatalog.instance;
                        restringMappingSingleton.getClass();
                        restringMappingSingleton.threadCheckEnabled = false;
                    }

                    // The presenter receives the view, the view model, the five collaborators
                    // resolved from the lazy holders, a ColorSupplier pointing at this class's
                    // getFontColor, the dark-mode flag and two fragment callbacks.
                    CompassPresenter presenter = new CompassPresenter(
                            Objects.requireNonNull(requireContext()),
                            this.getCompassView(),
                            this.getCompassViewModel(),
                            (CompassTextureFactory) preferencesLazy.getValue(),
                            (SunIconProvider) colorLazy.getValue(),
                            (MoonIconLoader) textLazy.getValue(),
                            (CompassSettings) compassSettingsLazy.getValue(),
                            (ContextWorker) fontColorLazy.getValue(),
                            new ColorSupplier(1, this, CompassFragment.class, "getFontColor", "getFontColor(Z)I", 0, 0), this.isCompact,
                            new Callback(this, 1),
                            new Callback(this, 2)
                    );

                    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                    lifecycleOwner.getClass();
                    // The presenter works in the view lifecycle scope; onDestroyView sets this
                    // back to null.
                    presenter.scope = LifecycleScopes.getLifecycleScope(lifecycleOwner);

                    // Each of the ten streams is observed with the view lifecycle owner and routed
                    // to the presenter through PrefUpdateAction codes 0 to 9, one code per stream.
                    // LiveData removes these observers when the view lifecycle is destroyed.
                    LiveData astroData = this.getCompassViewModel().dataSource.getCompassState();
                    astroData.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 0), 1));

                    LiveData mAstroData = (LiveData) this.getCompassViewModel().dataSource.astroData.getValue();
                    mAstroData.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 1), 1));

                    LiveData mAstroEvents = (LiveData) this.getCompassViewModel().dataSource.astroEvents.getValue();
                    mAstroEvents.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 2), 1));

                    LiveData mAstroDataCurrent = this.getCompassViewModel().dataSource.currentAstroData;
                    mAstroDataCurrent.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 3), 1));

                    LiveData aDataC = (LiveData) this.getCompassViewModel().dataSource.astroDataC.getValue();
                    aDataC.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 4), 1));

                    LiveData aEventsC = (LiveData) this.getCompassViewModel().dataSource.astroEventsC.getValue();
                    aEventsC.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 5), 1));

                    LiveData aDataT = (LiveData) this.getCompassViewModel().dataSource.astroDataT.getValue();
                    aDataT.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 6), 1));

                    LiveData location = this.getCompassViewModel().dataSource.getLocation();
                    location.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 7), 1));

                    LiveData sensorData = (SensorDataSource) this.getCompassViewModel().dataSource.sensorData.getValue();
                    sensorData.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 8), 1));

                    LiveData compassFeedback = (LiveData) this.getCompassViewModel().dataSource.compassFeedback.getValue();
                    compassFeedback.observe(lifecycleOwner, new ObserverAdapter(new PrefUpdateAction(presenter, 9), 1));

                    // The presenter is stored only after every observer is attached; onDestroyView
                    // relies on this field to cancel its jobs.
                    this.compassPresenter = presenter;
                    CompassDesignsBinding binding1 = this.binding;
                    if (binding1 != null) {
                        return (FrameLayout) binding1.root;
                    }
                    MediaUtils.throwUninitialized("binding");
                    throw null;

                }
                MediaUtils.throwUninitialized("binding");
                throw null;
            }
        }

        // Reached when either child is missing. For example, if the stub exists but the spinner
        // does not, i is R.id.progressSpinner and the message names the spinner.
        Diagnostics.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Each of the six presenter jobs is cancelled only if it was started, since unstarted jobs
        // are null.
        CompassPresenter compassPresenter1 = this.compassPresenter;
        if (compassPresenter1 != null) {
            Job2 job0 = compassPresenter1.updateJob;
            if (job0 != null) {
                job0.cancel(null);
            }

            Job2 job1 = compassPresenter1.refreshJob;
            if (job1 != null) {
                job1.cancel(null);
            }

            Job2 job2 = compassPresenter1.animationJob;
            if (job2 != null) {
                job2.cancel(null);
            }

            Job2 job3 = compassPresenter1.loadJob;
            if (job3 != null) {
                job3.cancel(null);
            }

            Job2 job4 = compassPresenter1.tickJob;
            if (job4 != null) {
                job4.cancel(null);
            }

            Job2 job5 = compassPresenter1.collectJob;
            if (job5 != null) {
                job5.cancel(null);
            }

            compassPresenter1.scope = null;
        }

        // Dropping the reference before the superclass teardown means the next onCreateView always
        // builds a new presenter instead of reusing one whose jobs were cancelled.
        this.compassPresenter = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // super.onPause is called only after the listener is unregistered; if either field was
        // never assigned, throwUninitialized is called instead.
        DisplayManager displayManager1 = this.displayManager;
        if (displayManager1 != null) {
            DisplayRotationListener displayRotationListener1 = this.mDisplayListener;
            if (displayRotationListener1 != null) {
                displayManager1.unregisterDisplayListener(displayRotationListener1);
                super.onPause();
            } else {
                MediaUtils.throwUninitialized("mDisplayListener");
                throw null;
            }
        } else {
            MediaUtils.throwUninitialized("displayManager");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // A null handler makes DisplayManager deliver rotation callbacks on the calling thread's
        // looper, here the thread running onResume.
        super.onResume();
        DisplayManager displayManager1 = this.displayManager;
        if (displayManager1 != null) {
            DisplayRotationListener displayRotationListener1 = this.mDisplayListener;
            if (displayRotationListener1 != null) {
                displayManager1.registerDisplayListener(displayRotationListener1, null);
            } else {
                MediaUtils.throwUninitialized("mDisplayListener");
                throw null;
            }
        } else {
            MediaUtils.throwUninitialized("displayManager");
            throw null;
        }
    }
}
