/*
 * Packs 24 unrelated coroutine bodies into one class and chooses among them by the integer variant
 * stored with a single target object. invoke calls create to get a new instance bound to the given
 * continuation, with the same target and variant, and then runs its invokeSuspend with Unit.
 * invokeSuspend passes the incoming result to throwOnFailure before anything else, then casts
 * target to the type its variant expects and runs that body, mostly returning Unit. Variant
 * numbers must agree across create, invoke and invokeSuspend, since each case casts target without
 * checking and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuspendingTask extends SuspendLambdaBase implements CoroutineInvoker {
    /**
     * The object the chosen body acts on; its runtime type must be the one that the variant's
     * cases cast to.
     */
    public final Object target;
    /**
     * Selects the body: 0 to 22 have their own cases, and any other value takes the default path,
     * which create renumbers to 23.
     */
    public final int variant;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Keeps variant and target unchanged, casting target only to check its type; obj is
        // ignored, so the scope is not stored in the copy.
        switch (this.variant) {
            case 0 :
                return new SuspendingTask((BillingManager) this.target, continuation2, 0);
            case 1 :
                return new SuspendingTask((CompassFragment) this.target, continuation2, 1);
            case 2 :
                return new SuspendingTask((ads_mobile_sdk.b30) this.target, continuation2, 2);
            case 3 :
                return new SuspendingTask((ads_mobile_sdk.b43) this.target, continuation2, 3);
            case 4 :
                return new SuspendingTask((ads_mobile_sdk.ba1) this.target, continuation2, 4);
            case 5 :
                return new SuspendingTask((ads_mobile_sdk.fb2) this.target, continuation2, 5);
            case 6 :
                return new SuspendingTask((ads_mobile_sdk.sy0) this.target, continuation2, 6);
            case 7 :
                return new SuspendingTask((Application) this.target, continuation2, 7);
            case 8 :
                return new SuspendingTask((ads_mobile_sdk.a70) this.target, continuation2, 8);
            case 9 :
                return new SuspendingTask((ads_mobile_sdk.i80) this.target, continuation2, 9);
            case 10 :
                return new SuspendingTask((ads_mobile_sdk.of1) this.target, continuation2, 10);
            case 11 :
                return new SuspendingTask((ads_mobile_sdk.k80) this.target, continuation2, 11);
            case 12 :
                return new SuspendingTask((HostActivity) this.target, continuation2, 12);
            case 13 :
                return new SuspendingTask((ads_mobile_sdk.nr0) this.target, continuation2, 13);
            case 14 :
                return new SuspendingTask((ads_mobile_sdk.x52) this.target, continuation2, 14);
            case 15 :
                return new SuspendingTask((ads_mobile_sdk.tf3) this.target, continuation2, 15);
            case 16 :
                return new SuspendingTask((ads_mobile_sdk.qi) this.target, continuation2, 16);
            case 17 :
                return new SuspendingTask((ads_mobile_sdk.et0) this.target, continuation2, 17);
            case 18 :
                return new SuspendingTask((ads_mobile_sdk.od1) this.target, continuation2, 18);
            case 19 :
                return new SuspendingTask((ads_mobile_sdk.fz) this.target, continuation2, 19);
            case 20 :
                return new SuspendingTask((ads_mobile_sdk.zg2) this.target, continuation2, 20);
            case 21 :
                return new SuspendingTask((ads_mobile_sdk.yz0) this.target, continuation2, 21);
            case 22 :
                return new SuspendingTask((ads_mobile_sdk.c92) this.target, continuation2, 22);
            // Any variant outside 0 to 22 lands here, and the copy gets variant 23, so it also
            // takes the default case of the other two switches.
            default :
                return new SuspendingTask((ads_mobile_sdk.dr0) this.target, continuation2, 23);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most cases discard the body's result and return Unit; 18 and 22 return it so the caller
        // gets a view or null, and 4, 8 and 16 skip invokeSuspend and return target, as their
        // invokeSuspend cases would.
        switch (this.variant) {
            case 0 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4 :
                // The created copy is discarded and target is returned without running
                // invokeSuspend.
                create(obj, (Continuation2) obj2);
                MathUtil.throwOnFailure(Unit.INSTANCE);
                return (ads_mobile_sdk.ba1) this.target;
            case 5 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8 :
                create(obj, (Continuation2) obj2);
                MathUtil.throwOnFailure(Unit.INSTANCE);
                return (ads_mobile_sdk.a70) this.target;
            case 9 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16 :
                create(obj, (Continuation2) obj2);
                MathUtil.throwOnFailure(Unit.INSTANCE);
                return (ads_mobile_sdk.qi) this.target;
            case 17 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18 :
                // Returns the wrapper view built by case 18 of invokeSuspend rather than Unit.
                return ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21 :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22 :
                // Passes back Unit, or the null that case 22 returns when there is no placement.
                return ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default :
                ((SuspendingTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case hands obj to throwOnFailure before any side effect, so that check always comes
        // first.
        switch (this.variant) {
            case 0 :
                MathUtil.throwOnFailure(obj);
                ((BillingManager) this.target).state.setValue(null);
                return Unit.INSTANCE;
            case 1 : {
                MathUtil.throwOnFailure(obj);
                Context context = ((CompassFragment) this.target).getContext();
                // Clears the three key prefixes in turn from the same fragment context.
                CacheKeys.clearPrefix(context, "face_");
                CacheKeys.clearPrefix(context, "side_");
                CacheKeys.clearPrefix(context, "vertical_");
                return Unit.INSTANCE;
            }
            case 2 :
                MathUtil.throwOnFailure(obj);
                ((ads_mobile_sdk.b30) this.target).c();
                return Unit.INSTANCE;
            case 3 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.b43 detector = (ads_mobile_sdk.b43) this.target;
                ads_mobile_sdk.w81 inspector = detector.i;
                // Nothing happens when the detector has no inspector.
                if (inspector != null) {
                    int n = detector.h;
                    ads_mobile_sdk.jr0 flags = inspector.i;
                    // Opens only when the counter equals the configured shake count exactly, which
                    // defaults to 3; with the default, h values 1, 2 and 4 do nothing and 3
                    // launches the task.
                    if (n == ((Number) flags.a((String) "gads:inspector:shake_count", (Object) MediaUtils.defaultValue(flags, "gads:inspector:shake_count", 3), ads_mobile_sdk.ao.a$19)).intValue()) {
                        // Passes 1 as the last argument here, while the flick case 13 passes 0.
                        ads_mobile_sdk.d81 openTask = new ads_mobile_sdk.d81(inspector, null, 1);
                        AdScope.launch(inspector.d, DefaultContext.INSTANCE, null, new SuspendBlock(openTask, null), 2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4 :
                MathUtil.throwOnFailure(obj);
                return (ads_mobile_sdk.ba1) this.target;
            case 5 : {
                MathUtil.throwOnFailure(obj);
                ArrayList arrayList = ((ads_mobile_sdk.fb2) this.target).g;
                // A null job list is reported as uninitialized and the method does not return
                // normally.
                if (arrayList == null) {
                    MediaUtils.throwUninitialized((String) "renderingJobs");
                    throw null;
                } else {
                    int n = 0;
                    int size = arrayList.size();
                    // Cancels every job in order with the same CancellationException; size is read
                    // once, so jobs added during the loop are not reached.
                    while (n < size) {
                        ((Job) arrayList.get(n++)).cancel(new CancellationException("Best possible ad config has been rendered, cancelling inflight renderers."));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 6 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.sy0 loader = (ads_mobile_sdk.sy0) this.target;
                // Both blocks lock the same monitor, and Java monitors are reentrant, so the inner
                // block does not deadlock; m is read and i is swapped while the lock is held.
                synchronized (loader.f) {
                    boolean flag;
                    int newState;
                    synchronized (loader.f) {
                        flag = loader.m;
                    }
                    int previousState = loader.i;
                    // Saves the old state before overwriting it with 4, so the launched ny0 gets
                    // both old and new values, with the flag passed twice.
                    loader.i = newState = 4;
                    AdScope.launch(loader.a, null, null, new ads_mobile_sdk.ny0(loader, previousState, newState, flag, flag, null), 3);
                    return Unit.INSTANCE;
                }
            }
            case 7 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.gu0 initState = ads_mobile_sdk.gu0.a;
                Context context = (Application) this.target;
                // Reads the stored count and the comma-separated profile list from the private
                // preferences file.
                SharedPreferences sharedPreferences = context.getSharedPreferences((String) "GoogleMobileAds", (int) 0);
                int n = sharedPreferences.getInt((String) "early_webview_init_count", (int) 0);
                String profiles = "";
                String string = sharedPreferences.getString((String) "early_webview_init_profiles", "");
                // A null string from preferences falls back to the empty string.
                if (string != null) {
                    profiles = string;
                }
                // Default is always in the set, e.g. profiles "a,b" gives {Default, a, b}, and a
                // blank string gives just {Default}.
                Set set = StringUtil.isBlank(profiles) ? SetUtil.setOf((String) "Default")
                        : SetUtil.union(SetUtil.setOf((String) "Default"), CollectionUtil.toSet(StringUtil.split(profiles, new String[]{","}, 0, 6)));
                // Each run with a positive count starts the early init once and stores count minus
                // one, so a stored 2 triggers it on the next two runs and then stops at 0.
                if (n > 0) {
                    AtomicBoolean started = ads_mobile_sdk.lp3.a;
                    Dispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    ExecutorDispatcher dispatcher = BackgroundDispatchers.io;
                    Executor executor;
                    // Uses the io dispatcher's own executor when it has one, otherwise wraps the
                    // dispatcher in a DispatcherExecutor.
                    if (dispatcher == null || (executor = dispatcher.getExecutor()) == null) {
                        executor = new DispatcherExecutor(dispatcher);
                    }
                    ads_mobile_sdk.lp3.a(context, executor, true, set, null);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("early_webview_init_count", n - 1);
                    // apply saves the decrement without blocking this coroutine.
                    editor.apply();
                }
                return Unit.INSTANCE;
            }
            case 8 :
                MathUtil.throwOnFailure(obj);
                return (ads_mobile_sdk.a70) this.target;
            case 9 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.i80 connection = (ads_mobile_sdk.i80) this.target;
                // Binds only while e is null, and only to a found package other than this app's
                // own package.
                if (connection.e == null) {
                    String string = PackageBinder.findPackage(connection.a);
                    if (string != null && !string.equals(connection.a.getPackageName())) {
                        PackageBinder.bind((Context) connection.a, (String) string, connection);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.of1 config = (ads_mobile_sdk.of1) this.target;
                // A message is logged either way; when the device is not a test device, it carries
                // the id from deviceIdHash to pass to setTestDeviceIds.
                if (config.p.a().isTestDevice(config.a)) {
                    ads_mobile_sdk.xv.a((String) "This RequestConfiguration is configured as a test device.", null, (int) 6);
                } else {
                    ClientUtil clientUtil = ads_mobile_sdk.rw0.f;
                    ads_mobile_sdk.xv.a((String) ("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + ClientUtil.deviceIdHash((Context) config.a) + "\")) to get test ads on this device."), null, (int) 6);
                }
                return Unit.INSTANCE;
            }
            case 11 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.i80 connection = ((ads_mobile_sdk.k80) this.target).c;
                // Sets f to true before the same bind check as case 9; the previous value is
                // ignored.
                connection.f.getAndSet(true);
                if (connection.e == null) {
                    String string = PackageBinder.findPackage(connection.a);
                    if (string != null && !string.equals(connection.a.getPackageName())) {
                        PackageBinder.bind((Context) connection.a, (String) string, connection);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12 :
                MathUtil.throwOnFailure(obj);
                ((HostActivity) this.target).finish();
                return Unit.INSTANCE;
            case 13 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.nr0 detector = (ads_mobile_sdk.nr0) this.target;
                ads_mobile_sdk.w81 inspector = detector.m;
                if (inspector != null) {
                    int n = detector.j;
                    ads_mobile_sdk.jr0 flags = inspector.i;
                    // Same check as case 3, but against the flick count, default 2, and the
                    // detector's j counter.
                    if (n == ((Number) flags.a((String) "gads:inspector:flick_count", (Object) MediaUtils.defaultValue(flags, "gads:inspector:flick_count", 2), ads_mobile_sdk.ao.a$19)).intValue()) {
                        ads_mobile_sdk.d81 openTask = new ads_mobile_sdk.d81(inspector, null, 0);
                        AdScope.launch(inspector.d, DefaultContext.INSTANCE, null, new SuspendBlock(openTask, null), 2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14 : {
                MathUtil.throwOnFailure(obj);
                Context context = ((ads_mobile_sdk.x52) this.target).c;
                InitFlag initFlag = SdkState.initFlag;
                Context context2 = context.getApplicationContext();
                // Without an application context the body reports the error and returns null
                // instead of Unit.
                if (context2 == null) {
                    ErrorLog.report((String) "Application Context cannot be null");
                    return null;
                } else {
                    // The flag is set before any setup step, so later runs skip the whole block
                    // even if a step below throws.
                    if (!initFlag.initialized) {
                        initFlag.initialized = true;
                        ads_mobile_sdk.p72 initializer = ads_mobile_sdk.p72.a();
                        ClientUtil clientUtil = new ClientUtil(10);
                        Handler handler = new Handler();
                        initializer.d = new ads_mobile_sdk.si0(handler, context2, clientUtil, initializer);
                        ads_mobile_sdk.i6 lifecycleCallbacks = ads_mobile_sdk.i6.d;
                        // Lifecycle callbacks need an Application, so other contexts skip
                        // registration.
                        if (context2 instanceof Application) {
                            ((Application) context2).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        }
                        // Stores the application context of context2, or context2 itself when that
                        // is null.
                        if ((ads_mobile_sdk.xv.a_4 = context2.getApplicationContext()) == null) {
                            ads_mobile_sdk.xv.a_4 = context2;
                        }
                        ads_mobile_sdk.xv.b = 0;
                        ExecutorService executorService = ads_mobile_sdk.c72.a;
                        // Density and the window manager are cached in static fields, and c is
                        // cleared, before SdkTask is submitted to the shared executor.
                        ads_mobile_sdk.c72.f = context2.getResources().getDisplayMetrics().density;
                        ads_mobile_sdk.c72.b = (WindowManager) context2.getSystemService("window");
                        ads_mobile_sdk.c72.c = null;
                        ads_mobile_sdk.c72.a.submit(new SdkTask(2));
                        DisplayManager displayManager = (DisplayManager) context2.getSystemService("display");
                        if (displayManager != null) {
                            // Any listener stored earlier is unregistered first, so at most one
                            // DisplayChangeListener from here stays registered; the null handler
                            // means callbacks use the calling thread's looper.
                            DisplayChangeListener listener = ads_mobile_sdk.c72.d;
                            if (listener != null) {
                                displayManager.unregisterDisplayListener(listener);
                                ads_mobile_sdk.c72.d = null;
                            }
                            displayManager.registerDisplayListener(ads_mobile_sdk.c72.d = new DisplayChangeListener(), null);
                        }
                        IntentFilter intentFilter2 = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                        // The HDMI receiver is built with 0 and the screen receiver below with 1.
                        context2.registerReceiver(new SystemEventReceiver(0), intentFilter2);
                        ads_mobile_sdk.ib1 contextHolder = ads_mobile_sdk.ib1.b;
                        contextHolder.a = context2.getApplicationContext();
                        ads_mobile_sdk.p tracker = ads_mobile_sdk.p.f;
                        // tracker.c keeps the callbacks from being wired twice; it is set last,
                        // after the callbacks are linked back to the tracker and b is copied to e.
                        if (!tracker.c) {
                            ads_mobile_sdk.zj callbacks = tracker.d;
                            if (context2 instanceof Application) {
                                ((Application) context2).registerActivityLifecycleCallbacks(callbacks);
                            }
                            ads_mobile_sdk.zj callbacks2 = tracker.d;
                            callbacks2.c = tracker;
                            callbacks2.a = true;
                            callbacks2.b = callbacks2.a();
                            tracker.e = tracker.d.b;
                            tracker.c = true;
                        }
                        ads_mobile_sdk.w13 contextRef = ads_mobile_sdk.w13.d;
                        // Only a weak reference to the context is kept here.
                        contextRef.a = new WeakReference<>(context2);
                        // One receiver handles both screen-off and screen-on broadcasts.
                        IntentFilter intentFilter3 = new IntentFilter("android.intent.action.SCREEN_OFF");
                        intentFilter3.addAction("android.intent.action.SCREEN_ON");
                        context2.registerReceiver(new SystemEventReceiver(1), intentFilter3);
                        // qj3 runs on a new single-thread executor rather than on this coroutine's
                        // thread.
                        Executors.newSingleThreadExecutor().execute(new ads_mobile_sdk.qj3(3, context2));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 15 : {
                DefaultContext defaultContext = DefaultContext.INSTANCE;
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.of3 controller = ((ads_mobile_sdk.tf3) this.target).c;
                ads_mobile_sdk.y1 trigger = controller.b.p0;
                // Only two triggers start work: a third-party callback launches af3 variant 3
                // without keeping the job, and on-ad-show launches variant 4 and keeps its Job in
                // g; any other trigger does nothing.
                if (trigger == ads_mobile_sdk.y1.THIRD_PARTY_SDK_CALLBACK) {
                    ads_mobile_sdk.af3 task = new ads_mobile_sdk.af3(controller, null, 3);
                    AdScope.launch(controller.a, defaultContext, null, new SuspendBlock(task, null), 2);
                } else if (trigger == ads_mobile_sdk.y1.ON_AD_SHOW) {
                    ads_mobile_sdk.af3 task = new ads_mobile_sdk.af3(controller, null, 4);
                    controller.g = AdScope.launch(controller.a, defaultContext, null, new SuspendBlock(task, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 16 :
                MathUtil.throwOnFailure(obj);
                return (ads_mobile_sdk.qi) this.target;
            case 17 :
                MathUtil.throwOnFailure(obj);
                ((ads_mobile_sdk.et0) this.target).a$1(3);
                return Unit.INSTANCE;
            case 18 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.od1 ad = (ads_mobile_sdk.od1) this.target;
                LayoutSpec spec = ad.l();
                View view = ad.m;
                Context context = view.getContext();
                // Wraps the ad view in a vw2 built from its context and the layout spec;
                // requireNonNull throws NullPointerException if the view has no context, and
                // addView throws IllegalStateException if the view already has a parent.
                ViewGroup wrapper = new ads_mobile_sdk.vw2(Objects.requireNonNull(context), spec);
                wrapper.addView(view);
                // This wrapper is the result that invoke case 18 passes back.
                return wrapper;
            }
            case 19 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.fz cookieHost = (ads_mobile_sdk.fz) this.target;
                // getClass() on i throws NullPointerException when i is null, before the uid check
                // runs.
                cookieHost.i.getClass();
                int uid = android.os.Process.myUid();
                // System and shell uids don't get a CookieManager
                boolean allowed = uid != 0 && uid != 1000 && uid != 1001 && uid != 1002 && uid != 1027;
                // C holds the shared CookieManager for allowed uids and null otherwise.
                cookieHost.C = allowed ? CookieManager.getInstance() : null;
                return Unit.INSTANCE;
            }
            case 20 :
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.zg2.a((ads_mobile_sdk.zg2) this.target);
                return Unit.INSTANCE;
            case 21 : {
                MathUtil.throwOnFailure(obj);
                View view = (ads_mobile_sdk.tx0) ((ads_mobile_sdk.yz0) this.target).b.d.get();
                // When d.get() yields null only the flag h is cleared below; otherwise the view is
                // hidden first.
                if (view != null) {
                    // 8 is View.GONE, so the view is hidden and takes no layout space.
                    view.setVisibility(8);
                }
                ((ads_mobile_sdk.yz0) this.target).c.h.getAndSet(false);
                return Unit.INSTANCE;
            }
            case 22 : {
                MathUtil.throwOnFailure(obj);
                ads_mobile_sdk.c92 presenter = (ads_mobile_sdk.c92) this.target;
                ads_mobile_sdk.sq3 placement = presenter.R;
                if (placement != null) {
                    // The container comes from the placement, and n on the tx0 value is cleared
                    // before the view is attached.
                    ViewGroup viewGroup = placement.c;
                    ((ads_mobile_sdk.tx0) presenter.H.getValue()).n.set(false);
                    // Adds the presenter's view with the placement's layout values only when it is
                    // not already a child, so repeated runs do not add it twice.
                    if (viewGroup.indexOfChild(presenter.g()) == -1) {
                        viewGroup.addView(presenter.g(), placement.b, placement.a);
                    }
                    return Unit.INSTANCE;
                } else {
                    // A missing placement returns null, which invoke passes back for this variant.
                    return null;
                }
            }
            default :
                MathUtil.throwOnFailure(obj);
                ((ads_mobile_sdk.dr0) this.target).a();
                return Unit.INSTANCE;
        }
    }

    /**
     * variant and target are set only here and are final, so create copies them into each new
     * instance.
     */
    public SuspendingTask(Object object, Continuation2 continuation2, int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.target = object;
    }
}
