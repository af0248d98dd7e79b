/*
 * Packs a deferred action into one Runnable: an integer kind picks which of many unrelated jobs
 * run() performs, and three untyped slots carry that job's inputs, which each branch casts back to
 * concrete types. Many branches only forward to a static method. The others deliver an ad
 * response, schedule a transport event, start an emoji font load, run Cronet upload, redirect and
 * failure steps, update a media period queue, start WebView, merge collected parameters, handle a
 * click or record a touch event. Each kind must be paired with arguments of the expected types, or
 * run() fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import ads_mobile_sdk.a63;
import ads_mobile_sdk.ub3;
import ads_mobile_sdk.vi3;
import ads_mobile_sdk.w53;
import ads_mobile_sdk.wo3;
import ads_mobile_sdk.yk0;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Ej;
import com.inmobi.media.Jq;
import com.inmobi.media.Oj;
import com.inmobi.media.Pm;
import com.inmobi.media.Z3;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.tiktok.appevents.TTAppEventLogger;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.net.URI;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 26 have their own cases, and any other value,
     * negatives included, falls to the default touch-event branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the arguments without checking them, so nulls or wrong types only surface when run()
     * casts or dereferences them.
     */
    public ActionRunnable(int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Builds a kind-2 task that schedules an event: runtime, query and metadata fill the three
     * slots in that order, and hint is not stored.
     */
    public ActionRunnable(final BackendScheduler runtime,
                          final EventQuery request,
                          final SchedulerHint hint,
                          final EventMetadata event) {
        this.kind = 2;
        this.firstArg = runtime;
        this.secondArg = request;
        this.thirdArg = event;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AdHost host = (AdHost) this.firstArg;
                final AdResponseListener adListener = (AdResponseListener) this.secondArg;
                final AdResponse2 adResponse = (AdResponse2) this.thirdArg;
                // The listener gets the response before the follow-up event is built, so that
                // event is queued only if onResponse returns normally, and the provider is read at
                // that moment.
                adListener.onResponse(adResponse);
                final ScheduledPool scheduledPool = host.scheduledPool;
                final ResponseEvent responseEvent = new ResponseEvent(adResponse, 5, new ReaderState(1, 1, 1, host.stateProvider.get()), 0L, 0.0);
                scheduledPool.submit(responseEvent);
                break;
            }
            // Kinds 1, 10 to 12, 14, 16 and 18 to 26 only cast their three slots to the types
            // shown and pass them to a static method.
            case 1:
                AnalyticsClient.b((Sdk.SDKError.Reason) this.firstArg, (String) this.secondArg, (com.vungle.ads.internal.util.s) this.thirdArg);
                break;
            case 2: {
                final BackendScheduler transportRuntime = (BackendScheduler) this.firstArg;
                final EventQuery transportContext = (EventQuery) this.secondArg;
                final String target = transportContext.backendName;
                final EventMetadata payload2 = (EventMetadata) this.thirdArg;
                // getClass() works as a null check, throwing NullPointerException before the try
                // block if the runtime is missing.
                transportRuntime.getClass();
                final Logger logger = BackendScheduler.logger;
                // Any exception from the lookup, decoration or recording is caught and logged, so
                // a failed schedule never propagates out of run().
                try {
                    final EventBackend value = transportRuntime.backendRegistry.get(target);
                    // An unregistered backend name only produces a warning; the event is dropped
                    // and nothing is recorded.
                    if (value == null) {
                        final String message = "Transport backend '" + target + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        final EventMetadata decorated = ((EventEncoder) value).decorate(payload2);
                        final EventRecorder transportScheduleCallback = transportRuntime.eventRecorder;
                        // The recorder gets a kind-3 callback carrying the runtime, query and
                        // decorated metadata, not the raw payload.
                        final ConsentCallback eventRecorder = new ConsentCallback(3, transportRuntime, transportContext, decorated);
                        transportScheduleCallback.record(eventRecorder);
                    }
                } catch (Exception ex) {
                    logger.warning("Error scheduling event " + ex.getMessage());
                }
                break;
            }
            case 3: {
                final FontMetadataLoader metadataRepoLoader = (FontMetadataLoader) this.firstArg;
                final EmojiCallback loaderCallback = (EmojiCallback) this.secondArg;
                final ThreadPoolExecutor executorService = (ThreadPoolExecutor) this.thirdArg;
                try {
                    final FontProviderResult result = FontRequests.lookup(metadataRepoLoader.request);
                    // A missing provider is thrown so the catch below reports it through the same
                    // failure path as any other error.
                    if (result == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontProviderHandle handle = (FontProviderHandle) result.provider;
                    final FontProviderState state = (FontProviderState) handle;
                    final Object lock = state.lock;
                    synchronized (lock) {
                        state.executor = executorService;
                    }
                    ((FontProviderHandle) result.provider).load(new ExecutorLoadCallback(loaderCallback, executorService));
                } catch (Throwable t) {
                    // The executor is shut down only on failure; on success it stays running,
                    // because the load callback also receives it.
                    loaderCallback.onFailed(t);
                    executorService.shutdown();
                }
                break;
            }
            case 4: {
                final UploadSink uploadDataSink = (UploadSink) this.firstArg;
                final String apiName = (String) this.secondArg;
                final UploadTask task = (UploadTask) this.thirdArg;
                // The section opened here is closed on both the normal and the throwing path
                // below, so each begin gets exactly one end.
                CronetLog.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + apiName + " running callback");
                try {
                    final CronetRequest request = ((UploadSinkBase) uploadDataSink).request;
                    try {
                        // Errors from the task are not rethrown; they fail the request with an
                        // UploadDataException wrapping the cause.
                        task.run();
                    } catch (Throwable t2) {
                        request.fail(new UploadDataException("Exception received from UploadDataProvider", t2));
                    }
                } catch (Throwable t) {
                    // Close the trace section before rethrowing, keeping any failure of that as suppressed
                    try {
                        Trace.endSection();
                    } catch (Throwable t3) {
                        t.addSuppressed(t3);
                    }
                    throw t;
                }
                Trace.endSection();
                break;
            }
            case 5: {
                final CronetRequest cronetRequest = (CronetRequest) this.firstArg;
                final String string = (String) this.secondArg;
                final ResponseCallback responseCallback = (ResponseCallback) this.thirdArg;
                // The target is resolved against currentUrl, the URL of the latest hop. For
                // example, base path "/x/y" with "z" gives "/x/z", and "/z" replaces the whole
                // path.
                cronetRequest.currentUrl = URI.create(cronetRequest.currentUrl).resolve(string).toString();
                // Each followed redirect appends its resolved URL, so urlChain grows by one entry
                // per hop, in order.
                cronetRequest.urlChain.add(cronetRequest.currentUrl);
                // Moves the request from state 2 to state 3, handing the transition a kind-17
                // TaskRunnable that holds the request and callback.
                cronetRequest.transitionStates(2, 3, new TaskRunnable(17, (CronetRequest) cronetRequest, (ResponseCallback) responseCallback));
                break;
            }
            case 6: {
                final CronetCallbackAdapter cronetCallback = (CronetCallbackAdapter) this.firstArg;
                final UrlResponseInfo request2 = (UrlResponseInfo) this.secondArg;
                final CronetException urlRequest = (CronetException) this.thirdArg;
                final CronetRequest request = cronetCallback.request;
                // A throwing onFailed is reported instead of propagated, so finish() and the
                // decrement below still run once for this request.
                try {
                    cronetCallback.callback.onFailed(request, request2, urlRequest);
                } catch (Exception ex2) {
                    request.reportCallbackError("onFailed", ex2);
                }
                cronetCallback.finish();
                // The engine's active request count drops by one only after the callback and
                // finish() complete.
                request.engine.activeRequestCount.decrementAndGet();
                break;
            }
            case 7: {
                final ContentHolder metadataEventListener = (ContentHolder) this.firstArg;
                final ResponseSource url = (ResponseSource) this.secondArg;
                final PeriodId androidId = (PeriodId) this.thirdArg;
                final SessionHolder session = metadataEventListener.session;
                final PeriodList mediaPeriodId = url.periods();
                final CacheManager extractorInput = session.cacheManager;
                final CacheProvider extractorOutput = session.cacheProvider;
                extractorOutput.getClass();
                extractorInput.periodQueue = PeriodUtil.copyOf(mediaPeriodId);
                // With an empty list the playing and reading periods keep their old values;
                // otherwise playing becomes the first entry, e.g. [p0, p1] gives p0, and reading
                // becomes the given id.
                if (!mediaPeriodId.isEmpty()) {
                    extractorInput.playingPeriod = (PeriodId) mediaPeriodId.get(0);
                    // getClass() rejects a null id with NullPointerException before it is stored.
                    androidId.getClass();
                    extractorInput.readingPeriod = androidId;
                }
                // The current period is derived only when none is set, from the provider, the new
                // queue, the playing period and the stored info; an existing value is kept.
                if ((PeriodId) extractorInput.currentPeriod == null) {
                    extractorInput.currentPeriod = CacheManager.findCurrentPeriod(extractorOutput, (PeriodUtil) extractorInput.periodQueue, (PeriodId) extractorInput.playingPeriod, (PeriodInfo) extractorInput.periodInfo);
                }
                // Runs last so the update sees the queue and periods assigned above together with
                // the provider's current timeline.
                extractorInput.updatePeriods(((ExtractorHost) extractorOutput).currentTimeline());
                break;
            }
            case 8: {
                final ParamsHolder parameterList = (ParamsHolder) this.firstArg;
                final CallbackHolder floor = (CallbackHolder) this.secondArg;
                final ArgsHolder argument = (ArgsHolder) this.thirdArg;
                // Passes the holder's index and period id, plus the extra arguments, to the
                // callback holder's dispatch.
                floor.dispatch(parameterList.index, parameterList.periodId, argument);
                break;
            }
            case 9: {
                final AdCallback adCallback = (AdCallback) this.firstArg;
                final Pair argument2 = (Pair) this.secondArg;
                final ArgsHolder argument3 = (ArgsHolder) this.thirdArg;
                final HostHandler hostHandler = (HostHandler) adCallback.target;
                // Dispatches on the adapter's target listener, taking the index from the pair's
                // first element and the period id from its second.
                hostHandler.listener.dispatch((Integer) argument2.first, (PeriodId) argument2.second, argument3);
                break;
            }
            case 10:
                Pm.a((Pm) this.firstArg, (Oj) this.secondArg, (HashMap) this.thirdArg);
                break;
            case 11:
                Pm.a((com.inmobi.media.n1) this.firstArg, (Pm) this.secondArg, (InMobiAdRequestStatus) this.thirdArg);
                break;
            case 12:
                TTAppEventLogger.f((String) this.firstArg, (JSONObject) this.secondArg, (JSONObject) this.thirdArg);
                break;
            case 13: {
                final WebViewStartUpConfig webViewStartUpConfig = (WebViewStartUpConfig) this.firstArg;
                final WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.secondArg;
                final Context context = (Context) this.thirdArg;
                final Uri uri = WebViewCompat.a;
                FontRequests.checkThread();
                // When the start-up feature is supported, start-up is delegated with the callback
                // wrapped in a kind-6 StartUpCallback; otherwise the steps below stand in for it.
                if (StartUpFlags.startUpFeature.isSupported()) {
                    WebViewGlue.instance.startUp(webViewStartUpConfig, new StartUpCallback(6, webViewStartUpCallback));
                } else {
                    if (webViewStartUpConfig.shouldRunUiThreadStartUpTasks()) {
                        // The returned user agent is discarded; the call runs only for its side
                        // effects, and only when the config asks for UI-thread start-up tasks.
                        WebSettings.getDefaultUserAgent(context.getApplicationContext());
                    }
                    // In this fallback the callback is always posted to the main looper, so it
                    // runs on the main thread even when this task does not.
                    new Handler(Looper.getMainLooper()).post(new MainThreadTask(28, webViewStartUpCallback));
                }
                break;
            }
            case 14:
                Z3.a((Z3) this.firstArg, (ViewGroup) this.secondArg, (Jq) this.thirdArg);
                break;
            case 15: {
                final a63 source = (a63) this.firstArg;
                final HashMap hashMap = (HashMap) this.secondArg;
                final Context context2 = (Context) this.thirdArg;
                final ub3 registry = source.g;
                // Throws NullPointerException here if the source holds no registry.
                registry.getClass();
                // Collectors fill a fresh map, and putAll then lets their values overwrite
                // same-named keys in the caller's map; with no collectors nothing changes here.
                final HashMap hashMap2 = new HashMap<>();
                for (ParamCollector collector : (Set<ParamCollector>) registry.a) {
                    collector.collect(hashMap2);
                }
                hashMap.putAll(hashMap2);
                // The source sees the merged map before the two entries below are added; written
                // last, they override any collector values for "f" and "ctx".
                source.a_3(hashMap);
                hashMap.put("f", "q");
                hashMap.put("ctx", context2);
                break;
            }
            case 16:
                com.inmobi.media.an.b((InMobiUnifiedIdInterface) this.firstArg, (JSONObject) this.secondArg, (Error) this.thirdArg);
                break;
            case 17: {
                final ClickProcessor clickContext = (ClickProcessor) this.firstArg;
                final ClickResult clickAssets = (ClickResult) this.secondArg;
                final DelegatingWrapper clickListener = (DelegatingWrapper) this.thirdArg;
                clickContext.getClass();
                final String clickUrl = clickAssets.clickUrl;
                // A missing click URL skips opening, but the dialog activity is still finished.
                if (clickUrl != null) {
                    ((PlayerViewBinding) clickContext.urlHandler).openUrl(clickUrl);
                }
                clickListener.finishDialogActivity();
                break;
            }
            case 18:
                com.inmobi.media.el.a((com.inmobi.media.hl) this.firstArg, (ImageView) this.secondArg, (LoadResultPair) this.thirdArg);
                break;
            case 19:
                com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i) this.firstArg,
                        (com.vungle.ads.internal.downloader.l) this.secondArg, (com.vungle.ads.internal.downloader.e) this.thirdArg);
                break;
            case 20:
                com.inmobi.media.ib.a((com.inmobi.media.ib) this.firstArg, (com.inmobi.media.i1) this.secondArg, (Context) this.thirdArg);
                break;
            case 21:
                com.inmobi.media.ib.a((com.inmobi.media.ib) this.firstArg, (Ej) this.secondArg, (Context) this.thirdArg);
                break;
            case 22:
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) this.firstArg,
                        (com.vungle.ads.internal.model.j3) this.secondArg, (com.vungle.ads.internal.network.o) this.thirdArg);
                break;
            case 23:
                com.inmobi.media.n1.a((com.inmobi.media.n1) this.firstArg, (Invalidator) this.secondArg, (Transform2) this.thirdArg);
                break;
            case 24:
                com.inmobi.media.n1.a((com.inmobi.media.n1) this.firstArg, (Ej) this.secondArg, (String) this.thirdArg);
                break;
            case 25:
                com.inmobi.media.qq.a((AdConfig.WebAssetCacheConfig) this.firstArg, (com.inmobi.media.qq) this.secondArg, (Context) this.thirdArg);
                break;
            case 26:
                com.inmobi.media.ub.a((Ej) this.firstArg, (com.inmobi.media.ub) this.secondArg, (String) this.thirdArg);
                break;
            default: {
                final w53 reporterHost = (w53) this.firstArg;
                final LunarCalculator lunarCalculator = (LunarCalculator) this.secondArg;
                final MotionEvent motionEvent = (MotionEvent) this.thirdArg;
                try {
                    // A wo3 thrown while recording is reported with code 15004 and value -1
                    // instead of propagating; other exceptions still propagate.
                    lunarCalculator.recordEvent(motionEvent);
                }
                catch (final wo3 error) {
                    final vi3 reporter = reporterHost.d;
                    final yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                    reporter.a.a(15004, -1L, null, error);
                }
                finally {
                    // Recycled on every path, so this task owns the MotionEvent and nothing may
                    // use it once run() returns.
                    motionEvent.recycle();
                }
            }
        }
    }
}
