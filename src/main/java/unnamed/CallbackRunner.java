/*
 * Routes many unrelated callback interfaces through one object: each instance stores an integer
 * selector `type` and two untyped slots, `target` and `argument`, and each interface method casts
 * those slots to the exact types it expects. Some methods (loadAd, createSpecs, executeDbTask,
 * onComplete, call) branch on `type`, while the others ignore it and assume one fixed pairing.
 * Whoever creates an instance must therefore match the type code and the two objects to the
 * interface it will be called through, or the first cast throws ClassCastException. All three
 * fields are final and set once in a constructor, so an instance carries no state that changes
 * between calls; the work happens in the objects it reaches through its slots, such as ad hosts,
 * an event database, a request state or an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.preference.Preference;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzcz;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves only the interface method whose casts match its slots, even though the class
 * implements all of these interfaces.
 */
public final class CallbackRunner implements CallbackBinder, SignalCollector, AdListener, AdLoadListener, ConsentFormLoader, DatabaseFunction, TrackSpecFactory, StoreLookup, TimeBasedFactory, PreferenceClickHandler, EventInvoker, OnCompleteListener, Transform, CancelListener, IoTask {

    /**
     * Selects the branch in the switching methods: 1 to 4 in loadAd, 10 or any other value in
     * createSpecs, 20 or other in executeDbTask, 16 or other in onComplete, and 6 or other in
     * call.
     */
    public final int type;

    /**
     * The object a method acts on, for example an AdHost, EventDatabase, activity or request
     * state, depending on the method.
     */
    public final Object target;
    /**
     * The extra value that the method needs alongside target, such as a listener, a query, an id
     * list or a buffer.
     */
    public final Object argument;

    /**
     * Stores the three values unchecked; a mismatch shows up only when an interface method casts
     * them.
     */
    public CallbackRunner(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes type at 14 and fills the slots exactly as loadConsentForm reads them (activity, then
     * ConsentCallback); the DelegatingWrapper argument is not stored.
     */
    public CallbackRunner(DelegatingWrapper delegatingWrapper, Activity activity, ConsentCallback consentCallback) {
        this.type = 14;
        this.target = activity;
        this.argument = consentCallback;
    }

    @Override
    public final void loadAd(AdResponse2 adResponse2) {
        // Delivers a loaded ad response to the handler chosen by type; every branch first builds
        // the format-specific loader from the host's context and options.
        int i = this.type;
        Object obj = this.argument;
        AdHost adHost = (AdHost) this.target;
        switch (i) {
            // Type 1 does no work on the calling thread; it posts an ActionRunnable carrying the
            // host, the listener and the response to the host's handler.
            case 1:
                adHost.handler.post(new ActionRunnable(0, adHost, (AdListener) obj, adResponse2));
                return;
            // Type 2 and any unrecognised type code share the rewarded path, so with an unknown
            // code the argument must still be a CompassHolder.
            case 2:
            default:
                RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(adHost.context, adHost.options, adResponse2);
                CompassHolder compassHolder = (CompassHolder) obj;
                RewardedAdHandler rewardedAdHandler = (RewardedAdHandler) compassHolder.delegate;
                // The loader is stored on the handler before onSuccess runs, so code that
                // onSuccess reaches can already see rewardedAd.
                rewardedAdHandler.rewardedAd = rewardedAdLoader;
                // Sound follows the "enableAdSound" extra and defaults to enabled when the key is
                // absent.
                rewardedAdLoader.audioControl.setSoundEnabled(rewardedAdHandler.extras.getBoolean("enableAdSound", true));
                // The object returned by onSuccess becomes the handler's callback for later ad
                // events.
                rewardedAdHandler.callback = (MediationRewardedAdCallback) rewardedAdHandler.loadCallback.onSuccess(rewardedAdHandler);
                RewardedAdLoader loadedRewarded = rewardedAdHandler.rewardedAd;
                // The field is read again after onSuccess; a null value ends in
                // throwUninitialized, and the following throw runs only if that call returns.
                if (loadedRewarded == null) {
                    MediaUtils.throwUninitialized("rewardedAd");
                    throw null;
                }
                MainThreadDispatcher rewardedDispatcher = loadedRewarded.dispatcher;
                // Wires both pending references on the loader's dispatcher; the index pair 2 and 1
                // here differs from the 1 and 0 used in the interstitial branch, which keeps the
                // two ad kinds apart.
                rewardedDispatcher.pendingError.set(new AdEventDispatcher(rewardedAdHandler, loadedRewarded, 2));
                rewardedDispatcher.pendingCallback.set(new IndexedRef(rewardedAdHandler, loadedRewarded, 1));
                return;
            case 3:
                NativeAdLoader nativeAdLoader = new NativeAdLoader(adHost.context, adHost.options, adResponse2);
                MultiAdapter multiAdapter = (MultiAdapter) obj;
                NativeAdHandler nativeAdHandler = (NativeAdHandler) multiAdapter.delegate;
                nativeAdHandler.loadedAd = nativeAdLoader;
                NativeAdOptions nativeAdOptions = nativeAdHandler.nativeAdOptions;
                // With no NativeAdOptions, or no VideoOptions inside them, the loader's sound
                // setting is left untouched.
                VideoOptions videoOptions = nativeAdOptions != null ? nativeAdOptions.b : null;
                if (videoOptions != null) {
                    ((AdError2) nativeAdLoader.audioControl).setSoundEnabled(true ^ videoOptions.a);
                }
                // Unlike the rewarded and interstitial branches, the native branch hands the rest
                // of its work to a NativeAdTask launched in the handler's scope.
                CoroutineUtils.launch(nativeAdHandler.scope, null, new NativeAdTask(nativeAdHandler, null, 0), 3);
                return;
            case 4:
                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(adHost.context, adHost.options, adResponse2);
                MultiAdapter multiAdapter2 = (MultiAdapter) obj;
                InterstitialAdHandler interstitialAdHandler = (InterstitialAdHandler) multiAdapter2.delegate;
                interstitialAdHandler.interstitialAd = interstitialAdLoader;
                // Same rule as the rewarded branch: the "enableAdSound" extra decides, defaulting
                // to true.
                interstitialAdLoader.audioControl.setSoundEnabled(interstitialAdHandler.extras.getBoolean("enableAdSound", true));
                interstitialAdHandler.callback = (MediationInterstitialAdCallback) interstitialAdHandler.loadCallback.onSuccess(interstitialAdHandler);
                InterstitialAdLoader loadedInterstitial = interstitialAdHandler.interstitialAd;
                // Guards the value re-read after onSuccess in the same way as the rewarded branch.
                if (loadedInterstitial == null) {
                    MediaUtils.throwUninitialized("interstitialAd");
                    throw null;
                }
                MainThreadDispatcher interstitialDispatcher = loadedInterstitial.dispatcher;
                // Interstitial indices 1 and 0 match the rewarded branch's 2 and 1 for the same
                // two dispatcher slots.
                interstitialDispatcher.pendingError.set(new AdEventDispatcher(interstitialAdHandler, loadedInterstitial, 1));
                interstitialDispatcher.pendingCallback.set(new IndexedRef(interstitialAdHandler, loadedInterstitial, 0));
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Loads one batch of events from the open database and joins each event's metadata rows
        // onto it.
        EventDatabase eventDatabase = (EventDatabase) this.target;
        EventQuery eventQuery = (EventQuery) this.argument;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EventLimit eventLimit = eventDatabase.config;
        // Events of the requested priority come first and may take the whole batch by themselves.
        ArrayList events = eventDatabase.loadEvents(sQLiteDatabase, eventQuery, eventLimit.maxBatchSize);
        // Fill the remaining batch with events of the other priorities
        for (EventPriority eventPriority : EventPriority.values()) {
            if (eventPriority != eventQuery.priority) {
                // The limit for each further priority is what is left of the batch. For example,
                // with maxBatchSize 100 and 70 events loaded, the next priority may add at most
                // 30; once the batch is full, the loop stops.
                int remaining = eventLimit.maxBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                EventBuilder builder = EventQuery.builder();
                builder.setName(eventQuery.name);
                if (eventPriority == null) {
                    NullChecks.fail("Null priority");
                    return null;
                }
                builder.priority = eventPriority;
                // Each extra query keeps the original name and extras and changes only the
                // priority.
                builder.extras = eventQuery.extras;
                events.addAll(eventDatabase.loadEvents(sQLiteDatabase, builder.build(), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds the filter from the batch ids, with commas between all but the last; ids 4 and 7
        // give "event_id IN (4,7)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((EventRecord) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            // Groups the metadata rows by event id, giving each id its own set of name and value
            // pairs.
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closes the cursor even when reading a row throws.
            query.close();
        }
        // Replaces records in place through the list iterator, so the batch keeps its order.
        // Records without metadata rows stay as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            long recordId = eventRecord.id;
            if (hashMap.containsKey(Long.valueOf(recordId))) {
                // Starts from the record's existing metadata, so the database rows are added on
                // top of the values already present.
                CacheManager metadataBuilder = eventRecord.metadata.toBuilder();
                for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(recordId))) {
                    metadataBuilder.put(metadataEntry.name, metadataEntry.value);
                }
                EventQuery recordQuery = eventRecord.query;
                EventMetadata metadata = metadataBuilder.build();
                listIterator.set(new EventRecord(recordId, recordQuery, metadata));
            }
        }
        return events;
    }

    @Override
    public final EventStore create(long key) {
        // Linear search over two parallel arrays: the store at the index of the first matching key
        // is returned, or null when no key matches. stores must be at least as long as keys.
        long[] keys = (long[]) this.target;
        EventStore[] stores = (EventStore[]) this.argument;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return stores[i];
            }
        }
        return null;
    }

    @Override
    public final void loadConsentForm() {
        // When consentInfo.b().a() is true, the form steps are skipped and the callback receives
        // handleResult(null) directly.
        Activity activity = (Activity) this.target;
        ConsentFormCallback formCallback = new ConsentFormCallback(1, (ConsentCallback) this.argument);
        zza consentInfo = zza.a(activity);
        if (!consentInfo.b().a()) {
            ((Queue) ((zzcr) ((ConsentComponent) consentInfo).stateProvider.e()).i.get()).add(Long.valueOf(System.currentTimeMillis()));
            zzbq formManager = consentInfo.c();
            zzcz.a();
            zzbo successListener = new zzbo(activity, formCallback);
            zzbp failureListener = new zzbp(formCallback);
            formManager.getClass();
            zzcz.a();
            zzbs formData = (zzbs) formManager.c.get();
            // With no form data available, the failure listener gets an error built from code 3
            // and a message, and no form is created.
            if (formData == null) {
                failureListener.b(new zzg(3, "No available form can be built.").a());
                return;
            }
            zzbe form = ((zzay) formManager.a.e()).d(formData).C().e();
            form.n = true;
            // Both listeners wrap the same ConsentFormCallback, so success and failure are
            // reported through one object.
            form.b(successListener, failureListener);
            return;
        }
        formCallback.handleResult(null);
    }

    @Override
    public final void bindCallback(Object obj, CallbackFlags callbackFlags) {
        // Pairs the callback flags with the owner's context in a FlaggedEvent and sends it,
        // together with the stored event time, to the listener; the listener must be a
        // PlaybackStatsListener.
        CallbackOwner callbackOwner = (CallbackOwner) this.target;
        EventTime eventTime = (EventTime) this.argument;
        PlaybackListener playbackListener = (PlaybackListener) obj;
        FlaggedEvent flaggedEvent = new FlaggedEvent(callbackFlags, callbackOwner.context);
        ((PlaybackStatsListener) playbackListener).dispatch(eventTime, flaggedEvent);
    }

    @Override
    public final SpecSequence createSpecs(int i, FormatGroup formatGroup, int[] iArr) {
        // Type 10 marks each format by whether it fits the viewport cap; every other type tags
        // each format with the String held in argument.
        int kind = this.type;
        Object obj = this.argument;
        SelectorParameters parameters = (SelectorParameters) this.target;
        switch (kind) {
            case 10: {
                // Per-group selection flags come from the int array in argument, indexed by the
                // group index i.
                int selectionFlags = ((int[]) obj)[i];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight = parameters.viewportHeight;
                boolean allowSwap = parameters.allowOrientationSwap;
                int maxPixels;
                // If either viewport dimension is Integer.MAX_VALUE, no cap is computed and every
                // format counts as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int j = 0; j < formatGroup.length; j++) {
                        TrackFormat format = formatGroup.formats[j];
                        int width = format.width;
                        int height = format.height;
                        // Formats without a positive width and height take no part in choosing the
                        // cap.
                        if (width > 0 && height > 0) {
                            int targetWidth;
                            int targetHeight;
                            // Swap the viewport when its orientation differs from the format's
                            if (allowSwap && (width > height) != (viewportWidth > viewportHeight)) {
                                targetHeight = viewportWidth;
                                targetWidth = viewportHeight;
                            } else {
                                targetWidth = viewportWidth;
                                targetHeight = viewportHeight;
                            }
                            int scaledByWidth = width * targetHeight;
                            int scaledByHeight = height * targetWidth;
                            Point point;
                            // Fits the viewport to the format's aspect ratio with ceiling
                            // division. For a 1280x720 viewport and a 1920x1080 format, both
                            // products are 1,382,400, so the point is (1280, ceil(1382400/1920)) =
                            // (1280, 720).
                            if (scaledByWidth >= scaledByHeight) {
                                point = new Point(targetWidth, Maths.ceilDiv(scaledByHeight, width));
                            } else {
                                point = new Point(Maths.ceilDiv(scaledByWidth, height), targetHeight);
                            }
                            int formatWidth = format.width;
                            int pixels = formatWidth * height;
                            // The cap is the smallest pixel count among formats that reach at
                            // least 98% of the fitted size in both axes. Continuing the example,
                            // 1920x1080 passes with 2,073,600 pixels, but 1280x720 also passes
                            // (1280 >= 1254, 720 >= 705), so the cap drops to 921,600.
                            if (formatWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                SpecListBuilder builder = SpecList.builder();
                for (int j = 0; j < formatGroup.length; j++) {
                    TrackFormat format = formatGroup.formats[j];
                    int width = format.width;
                    int height;
                    int pixelCount;
                    // A dimension of -1 means unknown; such a format gets pixel count -1 and
                    // counts as within the viewport only when there is no cap.
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    // iArr supplies one value per format, so it must be at least
                    // formatGroup.length long.
                    builder.add(new SizedTrackSpec(i, formatGroup, j, parameters, iArr[j], selectionFlags, withinViewport));
                }
                return builder.build();
            }
            default: {
                // Default branch: every format gets the same label, read from argument.
                String label = (String) obj;
                SpecListBuilder builder = SpecList.builder();
                for (int j = 0; j < formatGroup.length; j++) {
                    builder.add(new LabeledTrackSpec(i, formatGroup, j, parameters, iArr[j], label));
                }
                return builder.build();
            }
        }
    }

    @Override
    public final void collectSignals(StartUpResult startUpResult) {
        // Builds the signal string for an ad request and posts either a success or an error to the
        // host's handler, so the signal callback never runs on the calling thread.
        AdHost adHost = (AdHost) this.target;
        Handler handler = adHost.handler;
        SignalCallback signalCallback = (SignalCallback) this.argument;
        // The host's monitor is started before any signal is gathered.
        adHost.monitor.start();
        SignalSources signalSources = adHost.signalSources;
        Callback2 callback2 = (Callback2) startUpResult.callback;
        RequestInfo requestInfo = (RequestInfo) startUpResult.requestInfo;
        FileStorage fileStorage = signalSources.display;
        AppInfo appInfo = signalSources.appInfo;
        ByteArrayRecorder byteArrayRecorder = signalSources.recorder;
        AppContextHolder contextHolder = (AppContextHolder) signalSources.contextProvider.instance;
        boolean metered = false;
        try {
            // If the metered-network check throws, metered stays false and signal building goes
            // on.
            metered = ((ConnectivityManager) contextHolder.context.getSystemService("connectivity")).isActiveNetworkMetered();
        } catch (Throwable unused) {
        }
        Result result = null;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("dt", "Android");
            jSONObject.put("sv", String.valueOf(20260511));
            jSONObject.put("ssv", "3.1.1");
            jSONObject.put("dv", Build.VERSION.RELEASE);
            jSONObject.put("pv", (String) appInfo.packageVersion);
            jSONObject.put("s", (String) appInfo.source);
            jSONObject.put("i", (String) byteArrayRecorder.identifier);
            jSONObject.put("hw", Build.MODEL);
            jSONObject.put("cr", (String) appInfo.carrier);
            jSONObject.put("l", Locale.getDefault().toString());
            Rect bounds = fileStorage.getScreenBounds();
            jSONObject.put("sw", bounds.width());
            jSONObject.put("sh", bounds.height());
            jSONObject.put("sui", (String) fileStorage.surfaceId);
            // "test" is included only when the recorder's flag is set, and "ty" only when a
            // request type exists.
            if (byteArrayRecorder.enabled) {
                jSONObject.put("test", "1");
            }
            String requestType = requestInfo.requestType;
            if (requestType != null) {
                jSONObject.put("ty", requestType);
            }
            jSONObject.put("nt", requestInfo.newRequest ? "1" : "0");
            int connectionMode = byteArrayRecorder.size;
            // A zero value is reported as mode 1 before being turned into a name; the capacity on
            // the "maar" key follows the same rule.
            if (connectionMode == 0) {
                connectionMode = 1;
            }
            jSONObject.put("ncd", ModeNames.toName(connectionMode));
            int requestMode = byteArrayRecorder.capacity;
            jSONObject.put("maar", ModeNames.toName(requestMode != 0 ? requestMode : 1));
            jSONObject.put("sl", callback2.signalLevel);
            jSONObject.put("ld", callback2.loadData);
            jSONObject.put("ssm", SignalModes.describe(1));
            jSONObject.put("nexp", metered);
            // The JSON is UTF-8 encoded and Base64 encoded with flag 2 (NO_WRAP, so no line
            // breaks), then prefixed with "v1:".
            result = new Result(true, null, "v1:".concat(new String(Base64.encode(jSONObject.toString().getBytes(StandardCharsets.UTF_8), 2))));
        } catch (JSONException e) {
            // Only a JSONException is caught; it becomes a failed Result carrying an AdError2 with
            // code 24 and the signal JSON error state.
            result = new Result(false, new AdError2(24, RequestState.LOAD_AD_ERROR_SIGNAL_STRING_JSON_ERROR, null, e), null);
        }
        if (!result.success) {
            AdError2 adError2 = (AdError2) result.error;
            // On failure the error runnable also receives the host and callback2, so it can act on
            // the host as well as the signal callback.
            handler.post(new ErrorRunnable(adHost, signalCallback, adError2, callback2, 0));
        } else {
            handler.post(new SuccessRunnable(0, signalCallback, result));
        }
    }

    @Override
    public final void shareApp(Preference preference) {
        // Opens a share chooser with a plain-text message: the app name as subject, and as body
        // the app name plus a store listing link built from the package name of preference2.a.
        GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) this.target;
        Preference preference2 = (Preference) this.argument;
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", generalSettingsFragment.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", "\n" + generalSettingsFragment.getString(R.string.app_name) + "\n\nhttp://play.google.com/store/apps/details?id=" + preference2.a.getPackageName() + "\n\n");
            // Any exception while building or starting the chooser is swallowed, and the click
            // then does nothing visible.
            generalSettingsFragment.startActivity(Intent.createChooser(intent, generalSettingsFragment.getString(R.string.share)));
        } catch (Exception unused) {
        }
    }

    public final void checkSignatures(SignatureCallback signatureCallback) {
        // Reports through signatureCallback; an empty string is the result whenever no check can
        // be run.
        Context context = (Context) this.target;
        ads_mobile_sdk.j7 certificateSource = (ads_mobile_sdk.j7) this.argument;
        // Below API level 31 no certificate is built and the callback gets "" at once.
        if (Build.VERSION.SDK_INT < 31) {
            signatureCallback.onResult("");
            return;
        }
        try {
            String packageName = context.getPackageName();
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            String[] certificateCandidates = new String[]{certificateSource.K(), "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
            // The first non-empty candidate is used
            String certificate = "";
            for (String candidate : certificateCandidates) {
                if (!TextUtils.isEmpty(candidate)) {
                    certificate = candidate;
                    break;
                }
            }
            // The chosen string is decoded into bytes with TextEncoding.DEFAULT before being
            // parsed as an X.509 certificate.
            byte[] certificateBytes = TextEncoding.DEFAULT.decoder().decode(certificate);
            ArrayList certificates = new ArrayList();
            certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certificateBytes)));
            // On builds whose type is not "user", a second certificate, chosen the same way from
            // certificateSource.u() or a constant, is added to the list.
            if (!Build.TYPE.equals("user")) {
                String[] debugCandidates = {certificateSource.u(), "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                String debugCertificate = "";
                for (String candidate : debugCandidates) {
                    if (!TextUtils.isEmpty(candidate)) {
                        debugCertificate = candidate;
                        break;
                    }
                }
                byte[] debugBytes = TextEncoding.DEFAULT.decoder().decode(debugCertificate);
                certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(debugBytes)));
            }
            // Verification finishes in SignatureVerifier, and its outcome reaches the callback
            // through SignatureResultHandler.
            SignatureVerifier.verify(context.getPackageManager(), packageName, certificates, new SignatureResultHandler(signatureCallback));
        } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError unused) {
            // An unknown package, an unparsable certificate or a missing class all end in "", just
            // as on older API levels.
            signatureCallback.onResult("");
        }
    }

    public final Object getByType(InputProvider inputProvider) {
        // Maps the selector's kind to a handler class, 0 to 3 to the four named classes and any
        // other value to FallbackHandler, then asks the factory for an instance.
        HandlerFactory handlerFactory = (HandlerFactory) this.target;
        TypeSelector typeSelector = (TypeSelector) this.argument;
        // The input is fetched exactly once, before the kind is checked.
        FactoryInput factoryInput = inputProvider.provide();
        Class handlerClass;
        switch (typeSelector.kind) {
            case 0:
                handlerClass = PrimaryHandler.class;
                break;
            case 1:
                handlerClass = SecondaryHandler.class;
                break;
            case 2:
                handlerClass = TertiaryHandler.class;
                break;
            case 3:
                handlerClass = QuaternaryHandler.class;
                break;
            default:
                handlerClass = FallbackHandler.class;
                break;
        }
        return handlerFactory.create(factoryInput, handlerClass);
    }

    @Override
    public final void invoke(Object obj) {
        // Records the format of a finished track load as pending on the stats listener, tagged
        // with its playback session.
        PlaybackEvent playbackEvent = (PlaybackEvent) this.target;
        TrackLoadData trackLoadData = (TrackLoadData) this.argument;
        PlaybackStatsListener listener = (PlaybackStatsListener) ((PlaybackListener) obj);
        PeriodKey periodKey = playbackEvent.periodKey;
        // Events without a period key are ignored.
        if (periodKey != null) {
            TrackFormat format = trackLoadData.format;
            String sessionId = listener.sessionManager.getSessionId(playbackEvent.timeline, periodKey);
            AdCallback adCallback = new AdCallback(24, format, sessionId);
            int trackType = trackLoadData.trackType;
            // Track type 1 sets the audio slot, 3 the text slot, and 0 or 2 the video slot; other
            // types are dropped. A later call overwrites the earlier pending value.
            if (trackType == 1) {
                listener.pendingAudioFormat = adCallback;
                return;
            }
            if (trackType == 3) {
                listener.pendingTextFormat = adCallback;
                return;
            }
            if (trackType == 0 || trackType == 2) {
                listener.pendingVideoFormat = adCallback;
            }
        }
    }

    @Override
    public final Object executeDbTask() {
        int i = this.type;
        Object obj = this.argument;
        // Type 20 deletes events by id; any other type records dropped-event counts.
        switch (i) {
            case 20:
                Iterable iterable = (Iterable) obj;
                EventDatabase eventDatabase = (EventDatabase) ((UploadScheduler) this.target).eventStore;
                eventDatabase.getClass();
                // An empty id collection skips the statement, so no DELETE with an empty id list
                // is ever built.
                if (iterable.iterator().hasNext()) {
                    eventDatabase.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(EventDatabase.toIdList(iterable))).execute();
                    return null;
                }
                return null;
            default:
                // The map goes from a String key to an Integer count; each entry records that many
                // losses with DropReason.INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    ((EventDatabase) ((UploadScheduler) this.target).metricsStore).recordLoss(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * The transition is cancelled before the check runnable runs, so the runnable sees the
     * cancelled state.
     */
    @Override
    public final void onCancel() {
        ((Transition) this.target).cancel();
        ((CheckRunnable) this.argument).run();
    }

    @Override
    public final void onComplete(Task task) {
        // Type 16 continues the in-app review flow; any other type removes a finished completion
        // source from a tracker.
        switch (this.type) {
            case 16:
                MainMobileActivity mainMobileActivity = (MainMobileActivity) this.target;
                FileStorage fileStorage = (FileStorage) this.argument;
                int i = MainMobileActivity.defaultValue;
                CompletionTask completionTask = null;
                // On success the review info decides the path: with skipFlow set, an already
                // completed task stands in for the dialog, and no activity is started.
                if (task.h()) {
                    ReviewInfoHolder reviewInfo = (ReviewInfoHolder) task.f();
                    Logger2.debug(mainMobileActivity, "Review request reviewInfo obtained " + reviewInfo);
                    if (((ReviewPayload) reviewInfo).skipFlow) {
                        completionTask = new CompletionTask();
                        completionTask.setResult(null);
                    } else {
                        Intent intent = new Intent(mainMobileActivity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", ((ReviewPayload) reviewInfo).confirmationIntent);
                        intent.putExtra("window_flags", mainMobileActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // The result receiver completes taskCompletionSource on
                        // fileStorage.handler, so the listener added below fires only after the
                        // dialog activity reports back.
                        intent.putExtra("result_receiver", new ResultReceiverBridge((Handler) fileStorage.handler, taskCompletionSource));
                        mainMobileActivity.startActivity(intent);
                        completionTask = taskCompletionSource.a;
                    }
                    // Both paths attach the same listener, so the rest of the flow does not depend
                    // on whether the dialog was shown.
                    completionTask.addCompleteListener(new AdResponse3(28, mainMobileActivity));
                    return;
                }
                Exception e = task.e();
                // A failure is logged with the review error code, the message of a
                // RuntimeExecutionException, or 9999 for any other exception.
                Logger2.warn(mainMobileActivity, "Review request object returned error " + (e instanceof ReviewException ? Integer.valueOf(((ReviewException) e).error.code) : e instanceof RuntimeExecutionException ? ((RuntimeExecutionException) e).getMessage() : 9999));
                return;
            default:
                ads_mobile_sdk.k33 requestTracker = (ads_mobile_sdk.k33) this.target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.argument;
                // The removal runs while holding the monitor of requestTracker.f.
                synchronized (requestTracker.f) {
                    requestTracker.e.remove(taskCompletionSource2);
                }
                return;
        }
    }

    @Override
    public final Object call() throws IOException {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            // Type 6 opens a connection to the URL in argument through the fetcher's connection
            // factory and returns it.
            case 6:
                return UrlLoader.open(((UrlFetcher) obj2).connectionFactory, (URL) obj);
            default:
                ((ResponseCallbackPair) obj2).callback.onResponseStarted(((ResponseCallbackPair) obj2).request, ResponseInfoWrapper.wrap((UrlResponseInfo) obj));
                return null;
        }
    }

    @Override
    public final void run() throws IOException {
        // Performs one read step of a URL request, reporting either a chunk or completion.
        UrlRequestState requestState = (UrlRequestState) this.target;
        int read = -1;
        ByteBuffer byteBuffer = (ByteBuffer) this.argument;
        ReadableByteChannel readableByteChannel = requestState.channel;
        // With no channel, read stays -1 and the step goes straight to the end-of-stream path;
        // readCount rises only when a real read happens.
        if (readableByteChannel != null) {
            requestState.readCount++;
            read = readableByteChannel.read(byteBuffer);
        }
        RequestCallbackDispatcher callbackDispatcher = requestState.dispatcher;
        // Any result other than -1, zero bytes included, is reported as onReadCompleted with the
        // same buffer.
        if (read != -1) {
            callbackDispatcher.getClass();
            callbackDispatcher.post(new ConsentCallback(6, callbackDispatcher, requestState.responseInfo, byteBuffer), "onReadCompleted");
            return;
        }
        ReadableByteChannel readableByteChannel2 = requestState.channel;
        if (readableByteChannel2 != null) {
            // The channel is closed before success is reported.
            readableByteChannel2.close();
        }
        // Completion is reported only when the state moves from 5 to 7. If another thread has
        // already changed the state, neither the disconnect nor onSucceeded is posted, so success
        // fires at most once.
        if (requestState.state.compareAndSet(5, 7)) {
            requestState.postTask("fireDisconnect", new DisconnectTask(requestState, 2));
            UrlResponseData responseData = requestState.responseInfo;
            callbackDispatcher.getClass();
            callbackDispatcher.execute("onSucceeded", new SucceededTask(callbackDispatcher, responseData, 1));
        }
    }
}
