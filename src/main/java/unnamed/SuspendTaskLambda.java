/*
 * Runs one of ten separate coroutine bodies, chosen by taskType. Any value other than 0–8 runs the
 * prefetch body. The constructors store up to three captured values in receiver, argument and
 * extra. create copies them into a new instance for a given completion, and for types 1, 2, 3, 4,
 * 6 and 8 it also puts the call's first parameter into receiver. invoke calls create and runs
 * invokeSuspend with Unit. The bodies cover a day-by-day solar event search, message map edits,
 * ping stamping, fan-out of async jobs over JSON arrays, an offline ping update, ad response
 * handling, mute reason parsing and URL prefetch.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import ads_mobile_sdk.AdFormat;
import ads_mobile_sdk.AdLoader;
import ads_mobile_sdk.BannerSource;
import ads_mobile_sdk.ConfigValue;
import ads_mobile_sdk.ElementLoader;
import ads_mobile_sdk.EventRecord;
import ads_mobile_sdk.InterstitialSource;
import ads_mobile_sdk.JsonUtils;
import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.MapField;
import ads_mobile_sdk.MuteReason;
import ads_mobile_sdk.NativeSource;
import ads_mobile_sdk.OfflinePingStore;
import ads_mobile_sdk.PingRecord;
import ads_mobile_sdk.PrefetchFlags;
import ads_mobile_sdk.PrefetchRequest;
import ads_mobile_sdk.ProtoMessage;
import ads_mobile_sdk.RequestInfo;
import ads_mobile_sdk.ResultFailure;
import ads_mobile_sdk.SdkMap;
import ads_mobile_sdk.VideoConfig;
import ads_mobile_sdk.VideoSuspendLambda;
import ads_mobile_sdk.f01;
import ads_mobile_sdk.it1;
import ads_mobile_sdk.wt1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuspendTaskLambda extends SuspendLambdaBase implements CoroutineInvoker {
  /**
   * Not final because create sets it after construction for the types that take the invocation's
   * first parameter.
   */
  public Object receiver;
  public final Object argument;
  public final Object extra;
  // Selects which of the bundled suspend bodies runs.
  public final int taskType;

  // The boolean only tells this overload apart from the others.
  public SuspendTaskLambda(int taskType, Continuation completion, Object extra, Object argument, boolean ignored) {
    super(2, completion);
    this.taskType = taskType;
    this.argument = argument;
    this.extra = extra;
  }

  /**
   * Fixes the type at 7 and maps holder to receiver, config to argument and state to extra, as
   * case 7 of invokeSuspend reads them.
   */
  public SuspendTaskLambda(it1 state, wt1 holder, ConfigHolder2 config, Continuation completion) {
    super(2, completion);
    this.taskType = 7;
    this.receiver = holder;
    this.argument = config;
    this.extra = state;
  }

  /**
   * receiver stays null here; create fills it with the scope or message passed to invoke.
   */
  public SuspendTaskLambda(Object argument, Object extra, Continuation completion, int taskType) {
    super(2, completion);
    this.taskType = taskType;
    this.argument = argument;
    this.extra = extra;
  }

  public SuspendTaskLambda(Object receiver, Object argument, Object extra, Continuation completion, int taskType) {
    super(2, completion);
    this.taskType = taskType;
    this.receiver = receiver;
    this.argument = argument;
    this.extra = extra;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    switch (this.taskType) {
      case 0: return new SuspendTaskLambda((SunMoonTimesLoader) this.receiver, (Location) this.argument, (GregorianCalendar) this.extra, completion, 0);
      // Constructors take argument and extra in different orders, so each case passes them so that
      // invokeSuspend finds the types it casts to.
      case 1: { SuspendTaskLambda task = new SuspendTaskLambda((String) this.argument, (ConfigValue) this.extra, completion, 1); task.receiver = scope; return task; }
      case 2: { String a = (String) this.argument; SuspendTaskLambda task = new SuspendTaskLambda(2, completion, (EventRecord) this.extra, a, false); task.receiver = scope; return task; }
      case 3: { JsonArray a = (JsonArray) this.argument; SuspendTaskLambda task = new SuspendTaskLambda(3, completion, (ElementLoader) this.extra, a, false); task.receiver = scope; return task; }
      case 4: { SuspendTaskLambda task = new SuspendTaskLambda((OfflinePingStore) this.argument, (String) this.extra, completion, 4); task.receiver = scope; return task; }
      case 5: return new SuspendTaskLambda((ResponseSource) this.receiver, (AdLoader) this.argument, (CancellableContinuation) this.extra, completion, 5);
      case 6: { SuspendTaskLambda task = new SuspendTaskLambda((String) this.argument, (String) this.extra, completion, 6); task.receiver = scope; return task; }
      // Type 7 ignores the scope and rebuilds through its dedicated constructor.
      case 7: { wt1 self = (wt1) this.receiver; ConfigHolder2 config = (ConfigHolder2) this.argument; return new SuspendTaskLambda((it1) this.extra, self, config, completion); }
      case 8: { SuspendTaskLambda task = new SuspendTaskLambda((JsonArray) this.argument, (VideoConfig) this.extra, completion, 8); task.receiver = scope; return task; }
      // Every unmatched type is copied as type 9, so any other taskType value becomes 9 on the
      // copy.
      default: return new SuspendTaskLambda((Profile) this.receiver, (String) this.argument, (PrefetchRequest) this.extra, completion, 9);
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Types 4, 5, 7 and the default discard the body's return and give Unit; the others return the
    // body's value.
    Unit result = Unit.INSTANCE;
    switch (this.taskType) {
      case 0: return ((SuspendTaskLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(result);
      case 1: return ((SuspendTaskLambda) create((SdkMap) p1, (Continuation) p2)).invokeSuspend(result);
      case 2: return ((SuspendTaskLambda) create((PingRecord) p1, (Continuation) p2)).invokeSuspend(result);
      case 3: return ((SuspendTaskLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(result);
      case 4: ((SuspendTaskLambda) create((SQLiteDatabase) p1, (Continuation) p2)).invokeSuspend(result); return result;
      case 5: ((SuspendTaskLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(result); return result;
      case 6: return ((SuspendTaskLambda) create((ProtoMessage) p1, (Continuation) p2)).invokeSuspend(result);
      case 7: ((SuspendTaskLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(result); return result;
      case 8: return ((SuspendTaskLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(result);
      default: ((SuspendTaskLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(result); return result;
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Unit unit = Unit.INSTANCE;
    switch (this.taskType) {
      case 0: {
        // Each branch starts by calling throwOnFailure, which rethrows if the resumed result is a
        // failure. The getClass() calls on values throw NullPointerException early when a value is
        // null.
        MathUtil.throwOnFailure(result);
        boolean isSunrise = ((SunMoonTimesLoader) this.receiver).getMIsSun();
        Location location = (Location) this.argument;
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        GregorianCalendar calendar = (GregorianCalendar) this.extra;
        // The start time is captured once, so only events strictly after the moment the search
        // began are accepted.
        Date fallback = calendar.getTime();
        // Tries at most 366 consecutive days and mutates the caller's calendar as it goes.
        for (int i = 0; i < 366; i++) {
          SolarResult solar = Dispatcher.solarEvent(isSunrise, lat, lon, calendar);
          fallback.getClass();
          LoadResultPair found = null;
          if (solar.count > 0) {
            double hours = ((double[]) solar.values)[0];
            long millis = calendar.getTimeInMillis();
            // The first value is scaled by one day in milliseconds, so it acts as a fraction of a
            // day added to the calendar time; 0.25 gives six hours later.
            Date candidate = new Date(millis + (long)(hours * 86400000.0));
            if (candidate.after(fallback)) {
              found = new LoadResultPair(((boolean[]) solar.flags)[0], candidate);
            }
          }
          if (found != null) return found;
          // Field 5 is Calendar.DAY_OF_MONTH, so each miss moves the search forward one day.
          calendar.add(5, 1);
        }
        // null means no qualifying event was found within 366 days.
        return null;
      }
      case 1: {
        MathUtil.throwOnFailure(result);
        SdkMap nav = (SdkMap) this.receiver;
        String navKey = (String) this.argument;
        ConfigValue navValue = (ConfigValue) this.extra;
        MessageBuilder builder = (MessageBuilder) nav.toBuilder();
        Collections.unmodifiableMap(Collections.unmodifiableMap(SdkMap.mapField((SdkMap) builder.instance))).getClass();
        // copyOnWrite gives the builder its own instance before any field is changed, so the
        // source message is left unmodified.
        builder.copyOnWrite();
        SdkMap msg = (SdkMap) builder.instance;
        MapField mf = SdkMap.mapField(msg);
        // A map field that is not mutable is replaced by a mutable copy before the put.
        if (!mf.isMutable) SdkMap.setMapField(msg, mf.mutableCopy());
        // An existing entry under the same key is overwritten.
        SdkMap.mapField(msg).put(navKey, navValue);
        return (SdkMap) builder.build();
      }
      case 2: {
        MathUtil.throwOnFailure(result);
        PingRecord pingRec = (PingRecord) this.receiver;
        String pingKey = (String) this.argument;
        EventRecord pingEvent = (EventRecord) this.extra;
        MessageBuilder builder = (MessageBuilder) pingRec.toBuilder();
        pingKey.getClass();
        // Both edits go through copyOnWrite on the same builder, so the key and timestamp land in
        // one new record.
        builder.copyOnWrite();
        PingRecord msg = (PingRecord) builder.instance;
        msg.setKey(pingKey);
        pingEvent.clock.getClass();
        // The timestamp comes from System.currentTimeMillis; the event's clock is only
        // null-checked.
        long now = System.currentTimeMillis();
        builder.copyOnWrite();
        PingRecord pr2 = (PingRecord) builder.instance;
        // ORs bit value 2 into the bit field alongside setting the timestamp.
        PingRecord.setBitField(pr2, PingRecord.bitField(pr2) | 2);
        PingRecord.setTimestamp(pr2, now);
        return (PingRecord) builder.build();
      }
      case 3: {
        MathUtil.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        JsonArray arr = (JsonArray) this.argument;
        ElementLoader owner = (ElementLoader) this.extra;
        // Starts one async job per array element in the given scope and returns the unawaited jobs
        // in input order, so they run concurrently.
        ArrayList deferreds = new ArrayList<>(CollectionUtils.sizeOrDefault(arr, 10));
        for (Object element : arr.elements) {
          JsonValue value = (JsonValue) element;
          deferreds.add(CoroutineUtils.async(scope, null, new BillingSuspendLambda(owner, value, null, 29), 3));
        }
        return deferreds;
      }
      case 4: {
        MathUtil.throwOnFailure(result);
        SQLiteDatabase db = (SQLiteDatabase) this.receiver;
        OfflinePingStore store = (OfflinePingStore) this.argument;
        String id = (String) this.extra;
        String[] args = new String[] { id };
        String tag = OfflinePingStore.TAG;
        store.getClass();
        ContentValues values = new ContentValues();
        values.put("event_state", Integer.valueOf(1));
        // The id is bound to the placeholder rather than joined into the SQL text. Every row with
        // that query id gets event_state 1.
        db.update("offline_buffered_pings", values, "gws_query_id = ?", args);
        // The store is notified after the update, with the same database handle.
        OfflinePingStore.onPingsUpdated(store, db);
        return unit;
      }
      case 5: {
        ResponseSource self = (ResponseSource) this.receiver;
        CancellableContinuation cont = (CancellableContinuation) this.extra;
        AdLoader loader = (AdLoader) this.argument;
        AdFormat format = loader.format;
        RequestInfo request = loader.request;
        MathUtil.throwOnFailure(result);
        // The flag is given to each callback and tested with getAndSet below. The catch resumes
        // the continuation only while the flag is still false, and the flag then blocks a second
        // resume from here.
        AtomicBoolean called = new AtomicBoolean(false);
        try {
          // A source that is none of the three checked types runs no handler, and the continuation
          // is not resumed in this branch.
          if (self instanceof BannerSource) loader.bannerHandler.handle(request, format, self, new f01(called, cont));
          else if (self instanceof InterstitialSource) loader.interstitialHandler.handle(request, format, self, new f01(called, cont));
          else if (self instanceof NativeSource) ((ResponseHandler) loader.nativeHandler.get()).handle(request, format, self, new f01(called, cont));
        } catch (Throwable t) {
          if (!called.getAndSet(true)) {
            // Falls back to toString when the throwable has no message, so the error text is never
            // null.
            String msg = t.getMessage() != null ? t.getMessage() : t.toString();
            cont.resumeWith(new ResultFailure(new ApiErrorInfo(ErrorCode.of(1).code, msg, "com.google.android.libraries.ads.mobile.sdk")));
          }
        }
        return unit;
      }
      case 6: {
        MathUtil.throwOnFailure(result);
        ProtoMessage msg = (ProtoMessage) this.receiver;
        String val2 = (String) this.argument;
        String key2 = (String) this.extra;
        MessageBuilder builder = (MessageBuilder) msg.toBuilder();
        // A null or empty value removes the key instead of storing it; for example, "" deletes any
        // existing entry.
        if (val2 != null && val2.length() != 0) {
          Collections.unmodifiableMap(Collections.unmodifiableMap(ProtoMessage.mapField((ProtoMessage) builder.instance))).getClass();
          key2.getClass();
          builder.copyOnWrite();
          ProtoMessage m = (ProtoMessage) builder.instance;
          MapField mf = ProtoMessage.mapField(m);
          if (!mf.isMutable) ProtoMessage.setMapField(m, mf.mutableCopy());
          ProtoMessage.mapField(m).put(key2, val2);
        } else {
          Collections.unmodifiableMap(Collections.unmodifiableMap(ProtoMessage.mapField((ProtoMessage) builder.instance))).getClass();
          key2.getClass();
          builder.copyOnWrite();
          ProtoMessage m = (ProtoMessage) builder.instance;
          MapField mf = ProtoMessage.mapField(m);
          if (!mf.isMutable) ProtoMessage.setMapField(m, mf.mutableCopy());
          ProtoMessage.mapField(m).remove(key2);
        }
        return (ProtoMessage) builder.build();
      }
      case 7: {
        it1 state = (it1) this.extra;
        MathUtil.throwOnFailure(result);
        VideoConfig parser = ((wt1) this.receiver).videoConfig;
        ConfigHolder2 config = (ConfigHolder2) this.argument;
        parser.getClass();
        config.getClass();
        ConfigHolder2 muteCfg = null;
        // Any exception while reading "mute" is treated as if the object were absent.
        try { muteCfg = config.getObject("mute"); } catch (Exception ignored) {}
        List<MuteReason> reasons;
        if (muteCfg != null) {
          JsonArray reasonsArr = JsonUtils.getArray(muteCfg, "reasons");
          if (reasonsArr != null) {
            ArrayList list = new ArrayList<>();
            for (Object elem : reasonsArr.elements) {
              JsonValue reasonVal = (JsonValue) elem;
              MuteReason mr = null;
              try {
                ConfigHolder2 reasonCfg = reasonVal.getAsObject();
                String reasonText = JsonUtils.getString(reasonCfg, "reason", "");
                String pingUrl = JsonUtils.getString(reasonCfg, "ping_url", "");
                // An element is kept only when both reason and ping_url are non-blank. Malformed
                // elements are skipped, so one bad element does not drop the rest.
                if (!StringTools.isBlank(reasonText) && !StringTools.isBlank(pingUrl)) {
                  mr = new MuteReason(reasonText, pingUrl);
                }
              } catch (Exception ignored) {}
              if (mr != null) list.add(mr);
            }
            reasons = list;
          } else {
            reasons = EmptyList.INSTANCE;
          }
        } else {
          reasons = EmptyList.INSTANCE;
        }
        // Appends to the existing list without clearing it, so running this twice on the same
        // state duplicates entries.
        for (MuteReason r : reasons) state.reasons.add(r);
        parser.getClass();
        ConfigHolder2 autoMute = null;
        try { autoMute = config.getObject("mute"); } catch (Exception ignored) {}
        MuteReason defaultMr = null;
        if (autoMute != null) {
          ConfigHolder2 defaultCfg = null;
          // The default reason is read from the same "mute" object, under "default_reason".
          try { defaultCfg = autoMute.getObject("default_reason"); } catch (Exception ignored) {}
          if (defaultCfg != null) {
            String r = JsonUtils.getString(defaultCfg, "reason", "");
            String u = JsonUtils.getString(defaultCfg, "ping_url", "");
            if (!StringTools.isBlank(r) && !StringTools.isBlank(u)) {
              defaultMr = new MuteReason(r, u);
            }
          }
        }
        // Always overwritten: a missing or incomplete default resets it to null.
        state.defaultReason = defaultMr;
        return unit;
      }
      case 8: {
        MathUtil.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        JsonArray arr = (JsonArray) this.argument;
        VideoConfig owner = (VideoConfig) this.extra;
        // Same fan-out as type 3, but each element is handed to a video task instead.
        ArrayList deferreds = new ArrayList<>(CollectionUtils.sizeOrDefault(arr, 10));
        for (Object element : arr.elements) {
          JsonValue value = (JsonValue) element;
          deferreds.add(CoroutineUtils.async(scope, null, new VideoSuspendLambda(value, owner, null, 14), 3));
        }
        return deferreds;
      }
      default: {
        MathUtil.throwOnFailure(result);
        AtomicBoolean flags = PrefetchFlags.started;
        Profile profile = (Profile) this.receiver;
        String url = (String) this.argument;
        PrefetchRequest req = (PrefetchRequest) this.extra;
        PrefetchSettings settings = req.environment.settings;
        url.getClass();
        // The support flag is shared across calls. The first throwable from prefetchUrlAsync turns
        // it off, so later tasks skip prefetch.
        if (PrefetchFlags.prefetchSupported.get()) {
          try {
            profile.prefetchUrlAsync(url, null, settings, new PrefetchCallback(5));
          } catch (Throwable t) {
            PrefetchFlags.prefetchSupported.set(false);
          }
        }
        return unit;
      }
    }
  }
}
