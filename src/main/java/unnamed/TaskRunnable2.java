/*
 * Runs one of many unrelated jobs chosen by taskType, each reading its inputs from the untyped
 * primary, secondary and tertiary slots filled by a constructor or the public fields. The jobs
 * toggle work-constraint receiver components, load and refresh banner and native ads against
 * timestamps in the shared AdState, record worker results, time out billing requests, replay
 * lifecycle steps and send parcels to bound remote services. The caller must put in each slot the
 * type that the chosen case casts it to, or the cast fails when run is called. Case 4 writes back
 * into tertiary, so that slot can hold an output as well as an input.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.evlezo.mobile.MainMobileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.chromium.net.InlineExecutionProhibitedException;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the case in run: values 0 to 17 have their own case, and any other value falls to
     * the default, which sends prewarm requests.
     */
    public final int taskType;
    /**
     * First argument slot, whose type depends on taskType, for example the Intent in case 0 or the
     * presenter in cases 2 and 3.
     */
    public Object primary;
    /**
     * Second argument slot, often a string key such as an ad unit id, a work id or a bundle key.
     */
    public Object secondary;
    /**
     * Third argument slot; case 4 overwrites it with an InlineExecutionProhibitedException, so it
     * can also carry a result.
     */
    public Object tertiary;

    public TaskRunnable2(int taskType, Object primary, Object secondary, Object tertiary) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Stores the same three slots as the four-argument constructor but takes tertiary first; the
     * boolean is ignored and only gives the constructor a different signature.
     */
    public TaskRunnable2(Object tertiary, Object primary, Object secondary, int taskType, boolean z) {
        this.taskType = taskType;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * All slots stay null, and every case reads at least one of them, so they must be set through
     * the public fields before run.
     */
    public TaskRunnable2(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Builds a case 4 task: the runnable goes into primary and the thread on which it must not run
     * goes into secondary.
     */
    public TaskRunnable2(Thread thread, Runnable runnable) {
        this.taskType = 4;
        this.primary = runnable;
        this.secondary = thread;
    }

    @Override
    public final void run() {
        // result is used only by case 6, and z only by case 5, where it starts as true.
        Object result = null;
        boolean z = true;
        switch (this.taskType) {
            // Enables or disables the four constraint-proxy receiver components from boolean
            // intent extras; a missing extra counts as false and disables its component.
            case 0:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.tertiary;
                Context context = (Context) this.secondary;
                Intent intent = (Intent) this.primary;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    MeasureResult logger = MeasureResult.get();
                    String tag = ConstraintProxyUpdateReceiver.a;
                    logger.debug(tag, "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
                    ComponentStates.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentStates.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ComponentStates.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ComponentStates.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // The finally finishes the broadcast's pending result even when a component
                    // update throws, so the asynchronous broadcast is completed on every path.
                    pendingResult.finish();
                }

            // Creates and loads a banner into the binding's container at most once; if the binding
            // already holds a banner view, the task does nothing.
            case 1:
                CompassDesignsBinding compassDesignsBinding = (CompassDesignsBinding) this.primary;
                FrameLayout frameLayout = (FrameLayout) compassDesignsBinding.container;
                MainMobileActivity mainMobileActivity = (MainMobileActivity) compassDesignsBinding.activity;
                if (((BannerAdView) compassDesignsBinding.bannerView) != null) {
                    return;
                }
                AdDimensions defaultSize = AdDimensions.DEFAULT;
                AdDimensions adSize = AdScope.getAdSize(mainMobileActivity, 360, 0);
                BannerAdView bannerAdView = new BannerAdView(mainMobileActivity);
                // The view is stored on the binding before loading, so a second run of this task
                // returns at the check above instead of adding another banner.
                compassDesignsBinding.bannerView = bannerAdView;
                // Clearing the container first leaves the new banner as its only child.
                frameLayout.removeAllViews();
                frameLayout.addView(bannerAdView);
                String adUnitId = (String) this.secondary;
                List sizes = CollectionUtils.listOf(adSize);
                AdRequestSpec adRequestSpec = new AdRequestSpec(adUnitId, new LinkedHashSet<>(), null, new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null, adSize, sizes, null, false);
                // The shared AdState records the request time before loading starts.
                AdState.instanceHolder.getValue().lastRequestAt = System.currentTimeMillis();
                bannerAdView.loadBannerAd(adRequestSpec, new AdCallback(17, compassDesignsBinding, (SwitchedInvoker) this.tertiary));
                return;

            // Shows the cached native ad while it is fresh and otherwise requests a new one,
            // unless a request was made recently.
            case 2:
                LazyValue lazyState = AdState.instanceHolder;
                CornerPosition cornerPosition = CornerPosition.TOP_RIGHT;
                Invalidator invalidator = (Invalidator) this.tertiary;
                // For example, an ad loaded 31 minutes ago gives an age of 1860000 ms, which fails
                // the age check and leads to a new request if none is recent.
                NativeAdPresenter nativeAdPresenter2 = (NativeAdPresenter) this.primary;
                // a still fresh ad (younger than 30 minutes) is shown again instead of loading a new one
                if (NativeAdPresenter.getCurrentAd() != null && System.currentTimeMillis() - lazyState.getValue().loadedAt < 1800000L && nativeAdPresenter2.isAdFresh()) {
                    // The cached ad is populated only when the presenter has no view yet; if a
                    // view exists, the fresh ad is taken as already shown and nothing happens.
                    if (((NativeAdView) nativeAdPresenter2.nativeAdView) == null) {
                        ads_mobile_sdk.bu1 currentAd = NativeAdPresenter.getCurrentAd();
                        if (currentAd != null) {
                            nativeAdPresenter2.populateAdView(currentAd);
                            // refreshScheduled makes sure only one 30-second refresh is posted, so
                            // repeated runs do not queue duplicate refresh tasks on the handler.
                            if (!nativeAdPresenter2.refreshScheduled) {
                                nativeAdPresenter2.refreshScheduled = true;
                                ((Handler) nativeAdPresenter2.handler).postDelayed((AdRefreshTask) nativeAdPresenter2.refreshTask, 30000L);
                            }
                            // The invalidator is notified only after the view has been populated.
                            invalidator.invoke();
                        }
                    }
                } else if (!NativeAdPresenter.isRecentlyRequested()) {
                    // Builds a request for the native format only, using the ad unit id from
                    // secondary; the AdCallback built from the presenter and invalidator receives
                    // the outcome.
                    String obj = (String) this.secondary;
                    List p = CollectionUtils.listOf(AdFormat.NATIVE);
                    NativeAdRequest nativeAdRequest = new NativeAdRequest(obj, new LinkedHashSet<>(), null, new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null, ListUtils.copyOf(p), EmptyListHolder.EMPTY, false, ScreenOrientation.UNKNOWN, cornerPosition, null, null, false, false, null, EmptyListHolder.EMPTY, false, false);
                    AdCallback adCallback = new AdCallback(18, nativeAdPresenter2, invalidator);
                    AdState adState = lazyState.getValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    adState.lastRequestAt = currentTimeMillis;
                    CoroutineDefaults.load(nativeAdRequest, adCallback);
                }
                return;

            // Installs a newly loaded native ad: destroys the previous one, stores the new one in
            // AdState, populates the view, schedules the refresh and notifies the invalidator.
            case 3:
                ads_mobile_sdk.bu1 newAd = (ads_mobile_sdk.bu1) this.secondary;
                NativeAdPresenter nativeAdPresenter3 = (NativeAdPresenter) this.primary;
                ads_mobile_sdk.yu currentAd2 = NativeAdPresenter.getCurrentAd();
                // A null current ad means nothing was loaded before, so there is nothing to
                // destroy.
                if (currentAd2 != null) {
                    currentAd2.destroy();
                }
                AdState adState2 = AdState.instanceHolder.getValue();
                // The timers reset only when the ad actually changes, so installing the same ad
                // again keeps its loadedAt and displayedMillis, and the 30-minute freshness check
                // in case 2 still counts from its first install.
                if (!MediaUtils.equalsNullSafe(adState2.currentAd, newAd)) {
                    adState2.loadedAt = System.currentTimeMillis();
                    adState2.displayedMillis = 0L;
                }
                adState2.currentAd = newAd;
                nativeAdPresenter3.populateAdView(newAd);
                if (!nativeAdPresenter3.refreshScheduled) {
                    nativeAdPresenter3.refreshScheduled = true;
                    ((Handler) nativeAdPresenter3.handler).postDelayed((AdRefreshTask) nativeAdPresenter3.refreshTask, 30000L);
                }
                ((Invalidator) this.tertiary).invoke();
                return;

            // Runs the wrapped runnable unless run is called on the thread given to the
            // constructor; on that thread it stores an InlineExecutionProhibitedException in
            // tertiary and does not run the runnable.
            case 4:
                if (Thread.currentThread() == ((Thread) this.secondary)) {
                    this.tertiary = new InlineExecutionProhibitedException();
                    return;
                } else {
                    ((Runnable) this.primary).run();
                    return;
                }

            case 5:
                try {
                    // get blocks until the future completes, so this case holds its thread for
                    // that long; the key in secondary and the outcome are then passed to the
                    // listener.
                    z = ((Boolean) ((ResultFuture) this.tertiary).get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    // on failure the default value of true is reported
                }
                ((ExecutionListener) this.primary).onExecuted((String) this.secondary, z);
                return;

            case 6:
                try {
                    // The callable runs on the current thread, and the handler's post delivers the
                    // outcome to the consumer in secondary on the handler's thread.
                    result = ((TaskCallable) this.primary).call();
                } catch (Exception e2) {
                    // a failed call posts a null result
                }
                ((Handler) this.tertiary).post(new EventRunnable(9, (ResultConsumer) this.secondary, result));
                return;

            // Hands the work id in secondary and the settings object in tertiary to the host's
            // processor.
            case 7:
                ((WorkManagerHost) this.primary).processor.startWork((String) this.secondary, (AdSettingsProvider) this.tertiary);
                return;

            // Looks up the work spec by the id in secondary and, when it has constraints, records
            // it in the tracker state and passes the whole tracked list to the controller.
            case 8:
                WorkSpecEntry workSpec = ((WorkDatabase) this.primary).w().h((String) this.secondary);
                // Specs that are missing or have no constraints are never tracked, and the task
                // simply ends.
                if (workSpec != null && workSpec.hasConstraints()) {
                    Object obj2 = ((ConstraintTrackerState) this.tertiary).lock;
                    // The map insert, the list insert and the controller update share one lock, so
                    // no other holder of that lock sees the map and list out of step; the
                    // controller gets the full list, not just the new spec.
                    synchronized (obj2) {
                        ((ConstraintTrackerState) this.tertiary).specsById.put((String) this.secondary, workSpec);
                        ((ConstraintTrackerState) this.tertiary).trackedSpecs.add(workSpec);
                        ConstraintTrackerState trackerState = (ConstraintTrackerState) this.tertiary;
                        trackerState.controller.replace(trackerState.trackedSpecs);
                    }
                    return;
                }
                return;

            // Waits for the prerequisite future in primary, then starts the worker and sets the
            // worker's future as the value of the result future in secondary.
            case 9:
                ResultFuture workResultFuture = (ResultFuture) this.secondary;
                WorkerRunner workerRunner = (WorkerRunner) this.tertiary;
                // Any throwable from the prerequisite or from startWork is caught below and set as
                // the exception of the result future, so that future completes with the failure.
                try {
                    ((ResultFuture) this.primary).get();
                    MeasureResult.get().debug(WorkerRunner.TAG, "Starting work for " + workerRunner.spec.workerClassName);
                    workResultFuture.set(workerRunner.workFuture = workerRunner.worker.startWork());
                    return;
                } catch (Throwable th) {
                    workResultFuture.setException(th);
                    return;
                }

            // Reads the finished worker's outcome: a non-null WorkResult is stored on the runner,
            // while a null result, cancellation or failure is only logged and leaves the runner's
            // result unchanged.
            case 10:
                String workDescription = (String) this.secondary;
                WorkerRunner finishingRunner = (WorkerRunner) this.tertiary;
                try {
                    try {
                        WorkResult workResult = (WorkResult) ((ResultFuture) this.primary).get();
                        if (workResult == null) {
                            MeasureResult.get().error(WorkerRunner.TAG, finishingRunner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            MeasureResult.get().debug(WorkerRunner.TAG, String.format("%s returned a %s result.", finishingRunner.spec.workerClassName, workResult));
                            finishingRunner.result = workResult;
                        }
                    } catch (CancellationException e3) {
                        MeasureResult.get().info(WorkerRunner.TAG, workDescription + " was cancelled", e3);
                    } catch (InterruptedException | ExecutionException e4) {
                        MeasureResult.get().error(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", e4);
                    }
                    return;
                } finally {
                    // The finally calls finishWork after every outcome, including the return above
                    // and any exception not caught here.
                    finishingRunner.finishWork();
                }

            // Handles a failed download of batch.host: each listening requester moves the target
            // from pending to failed, may collect and report the error, and is queued by its
            // priority, and then the presenter processes the batch.
            case 11:
                NativeAdPresenter presenter = (NativeAdPresenter) this.tertiary;
                DownloadBatch batch = (DownloadBatch) this.primary;
                ArrayList listenerList = batch.listeners;
                int size = listenerList.size();
                int index = 0;
                while (index < size) {
                    DownloadRequester requester = (DownloadRequester) listenerList.get(index);
                    index++;
                    DownloadTarget target = batch.host;
                    DetailedError detailedError = (DetailedError) this.secondary;

                    requester.pending.remove(target);
                    requester.failed.add(target);

                    // Once errorReported is set, later failures still move the target to failed
                    // but are no longer collected or reported.
                    if (!requester.errorReported) {
                        HashMap hashMap = requester.errorsByTarget;
                        // The error map is created on the first collected failure and dropped
                        // after the report below.
                        if (hashMap == null) {
                            hashMap = new HashMap();
                            requester.errorsByTarget = hashMap;
                        }
                        if (!hashMap.containsKey(target)) {
                            requester.errorsByTarget.put(target, new ArrayList());
                        }
                        // Errors are kept in a list per target, so the threshold of ten counts
                        // failures of the same target, not all failures of the requester.
                        List errors = (List) requester.errorsByTarget.get(target);
                        errors.add(StringHelper.concat("[Download ", target.id, " failed with DetailedError: ", detailedError.toString(), "]"));
                        // after ten failures the collected errors are reported once
                        if (errors.size() >= 10) {
                            Locale locale = Locale.US;
                            int errorCount = requester.errorCount;
                            String adOts = requester.adOts;
                            // A comma follows every entry, so two errors a and b give "[a,b,]".
                            StringBuilder sb = new StringBuilder("[");
                            for (String error : (List<String>) errors) {
                                sb.append(error);
                                sb.append(",");
                            }
                            sb.append("]");
                            // The count in the message comes from requester.errorCount, not from
                            // the size of the collected list.
                            String message = "auxiliary resource cache download error is occurred " + errorCount + " times for ad ots: " + adOts + ". errors: " + sb.toString();

                            ((TwilightFragmentHolder) requester.reporterHolder.reporter).report(new ErrorEvent(4, null, null, message));
                            // With the flag set and the map dropped, this requester reports no
                            // further errors here while the flag stays set.
                            requester.errorReported = true;
                            requester.errorsByTarget = null;
                        }
                    }

                    int priority = requester.settings.priority;
                    // The ordinal picks the queue: 0 uses the presenter's nativeAdView queue, 1
                    // its viewTracker queue, and any other ordinal throws, naming priority 1
                    // LOADED and priority 2 PLAYING in the message.
                    int ordinal = PriorityOrdinals.ordinalOf(priority);
                    RequestQueue queue;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            String priorityName;
                            if (priority != 1) {
                                if (priority != 2) {
                                    throw null;
                                }
                                priorityName = "PLAYING";
                            } else {
                                priorityName = "LOADED";
                            }
                            throw new RuntimeException("Unknown DownloadRequesterPriority: ".concat(priorityName));
                        }
                        queue = (RequestQueue) presenter.viewTracker;
                    } else {
                        queue = (RequestQueue) presenter.nativeAdView;
                    }
                    queue.requesters.add(requester);
                }
                // process runs once per batch, after every listener has been queued.
                presenter.process(batch);
                return;

            // Replays steps on the zap object according to stateHolder.state, in increasing order,
            // so a higher state also performs every lower step; for example, state 3 calls e, then
            // i, then g.
            case 12:
                zap zapVar = (zap) this.primary;
                FragmentStateHolder stateHolder = (FragmentStateHolder) this.tertiary;
                if (stateHolder.state > 0) {
                    Bundle savedBundle = (Bundle) stateHolder.savedState;
                    // The saved bundle is optional: without it e receives null, otherwise the
                    // sub-bundle stored under the key in secondary.
                    zapVar.e(savedBundle != null ? savedBundle.getBundle((String) this.secondary) : null);
                }
                if (stateHolder.state >= 2) {
                    zapVar.i();
                }
                if (stateHolder.state >= 3) {
                    zapVar.g();
                }
                if (stateHolder.state >= 4) {
                    zapVar.j();
                }
                if (stateHolder.state >= 5) {
                    zapVar.f();
                    return;
                }
                return;

            // Completes a billing request as timed out: logs the failure with the
            // EXECUTE_ASYNC_TIMEOUT value and hands the TIMEOUT result and the pending request's
            // payload to the listener.
            case 13:
                BillingClientCore billingClient = (BillingClientCore) this.primary;
                BillingResultListener listener = (BillingResultListener) this.secondary;
                PendingRequest pendingRequest = (PendingRequest) this.tertiary;
                zzjs zzjsVar = zzjs.EXECUTE_ASYNC_TIMEOUT;
                BillingResult timeoutResult = BillingResults.TIMEOUT;
                billingClient.logFailure(4, timeoutResult, zzjsVar);
                listener.onResult(timeoutResult, pendingRequest.payload);
                return;

            // Cases 14 to 16 pass the three slots to static BillingOperations methods that do the
            // work.
            case 14:
                BillingOperations.runWithHolder((BillingOperations) this.primary, (CompassHolder) this.secondary, (TaskListener) this.tertiary);
                return;

            case 15:
                BillingOperations.runPending((BillingOperations) this.primary, (PendingRequest) this.secondary, (BillingResultListener) this.tertiary);
                return;

            case 16:
                BillingOperations.runWithConstant((BillingOperations) this.primary, (EnumLikeConstant) this.secondary, (BillingResultListener) this.tertiary);
                return;

            // Sends a start-session call to the bound remote service, writing the bundle from
            // secondary and the callback binder from tertiary into one parcel.
            case 17:
                Bundle bundle2 = (Bundle) this.secondary;
                HpoaClient hpoaClient = (HpoaClient) this.primary;
                SessionCallback sessionCallback = (SessionCallback) this.tertiary;
                try {
                    ServiceConnectionHolder connection = hpoaClient.connection;
                    if (connection == null) {
                        throw null;
                    }
                    HpoaService hpoaService = (HpoaService) connection.service;
                    // While the service is not connected the call is skipped, and the session
                    // callback is never invoked.
                    if (hpoaService != null) {
                        zza hpoaProxy = (HpoaServiceProxy) hpoaService;
                        Parcel parcel = hpoaProxy.m0();
                        int parcelFlag = zzc.a;
                        // The 1 written before the bundle marks it as present, which is how a
                        // parcel carries a non-null Parcelable argument to a binder interface.
                        parcel.writeInt(1);
                        bundle2.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(sessionCallback);
                        hpoaProxy.n0(parcel, 1);
                        return;
                    }
                    return;
                } catch (RemoteException e5) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e5);
                    return;
                }

            // Any other taskType sends prewarm requests to a second remote service: each request
            // becomes a PrewarmEntry holding its id, formatted text and binder, and the package
            // name, entry list and a PrewarmCallback go into one parcel.
            default:
                HsdpClient hsdpClient = (HsdpClient) this.primary;
                List requests = (List) this.secondary;
                ads_mobile_sdk.f01 prewarmListener = (ads_mobile_sdk.f01) this.tertiary;
                try {
                    HsdpService hsdpService = (HsdpService) hsdpClient.connection.service;
                    // While this service is not connected no entries are built and the prewarm
                    // listener is never called.
                    if (hsdpService != null) {
                        String packageName = hsdpClient.context.getPackageName();
                        ArrayList entries = new ArrayList();
                        for (PrewarmRequest request : (List<PrewarmRequest>) requests) {
                            String requestId = request.id;
                            String requestType = request.type;
                            String formatted = RequestFormatter.format(requestId, request.payload, requestType).toString();
                            IBinder binder = request.binder;
                            entries.add(new PrewarmEntry(requestId, formatted, binder));
                        }
                        PrewarmCallback prewarmCallback = new PrewarmCallback(hsdpClient, prewarmListener);
                        zza hsdpProxy = (HsdpServiceProxy) hsdpService;
                        Parcel parcel2 = hsdpProxy.m0();
                        parcel2.writeString(packageName);
                        parcel2.writeTypedList(entries);
                        int parcelFlag2 = zzc.a;
                        parcel2.writeStrongBinder(prewarmCallback);
                        hsdpProxy.n0(parcel2, 1);
                        return;
                    }
                    return;
                } catch (DeadObjectException e6) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e6);
                    return;
                } catch (RemoteException e7) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e7);
                    return;
                }
        }
    }
}
