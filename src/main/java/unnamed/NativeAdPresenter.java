/*
 * NativeAdPresenter keeps its state in untyped Object fields whose meaning depends on which
 * constructor built it. One constructor sets it up as a native ad presenter for an activity's
 * FrameLayout, another as a download scheduler for cached auxiliary resources on its own
 * HandlerThread, and a third fills the fields with context suppliers, a looper and a backoff
 * policy. In the ad role, loadAd reuses the ad held in AdManager's shared state if it is recent
 * and has been seen for less than a minute, otherwise requests a new one; populateAdView binds it
 * and destroy tears it down on the main thread. In the download role, buildCacheTask builds
 * CacheRequests, resumeDownloads starts or interrupts work, and processQueue keeps up to three
 * PendingTaskControllers running and schedules delayed retries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.lifecycle.Lifecycle;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class NativeAdPresenter implements AdLoader {
   /**
    * The activity in the ad role, a Handler on the download thread in the download role, or the
    * Context in the supplier role.
    */
   public final Object owner;
   /**
    * The FrameLayout that hosts the ad view, or the Dispatcher handed to every CacheRequest.
    */
   public final Object container;
   /**
    * The ad unit id, set once by the first loadAd call, or the CacheManager used to look up cache
    * entries.
    */
   public Object source;
   /**
    * A main-looper Handler for the refresh task, or the DownloadExecutor given to each new
    * PendingTaskController.
    */
   public final Object executor;
   /**
    * The AdRefreshTask in the ad role; in the download role, a new token object stored each time a
    * retry is posted and passed to that RetryTask. resumeDownloads sets it back to null.
    */
   public Object pendingTask;
   /**
    * The AdLifecycleObserver, or the list of running PendingTaskControllers, which processQueue
    * keeps below four entries.
    */
   public final Object registry;
   /**
    * The NativeAdView currently shown, which is null until populateAdView succeeds; or the normal
    * RequestQueue with a 1000 base delay.
    */
   public Object current;
   /**
    * The AdViewTracker that measures on-screen time, or the priority RequestQueue with a 500 base
    * delay that processQueue serves first.
    */
   public final Object tracker;
   /**
    * In the ad role, whether the 30 s refresh has been posted; in the download role, whether the
    * scheduler is running.
    */
   public boolean active;
   
   /**
    * Reads the ad from AdManager's shared state, so every instance sees the same ad.
    */
   public static ads_mobile_sdk.bu1 getCurrentAd() {
      AdState state = AdManager.state;
      return state.current().ad;
   }
   
   /**
    * Returns true only if a request time was recorded and fewer than 5000 ms have passed since
    * then. A requestedAt of 0 means no request was made and gives false.
    */
   public static boolean isRecentlyRequested() {
      AdState state = AdManager.state;
      return state.current().requestedAt > 0L && System.currentTimeMillis() - state.current().requestedAt < 5000L;
   }
   
   /**
    * Returns null when the weakly held response has been collected, has no sink, or every resource
    * is filtered out. The CacheManager and Dispatcher are read from the download-role fields, so
    * this works only on that kind of instance.
    */
   public CacheRequest buildCacheTask(DialogBuilder request) {
      AdResponse2 response = (AdResponse2)((WeakReference) request.ownerRef).get();
      EventSink sink = null;
      if(response != null) {
         sink = response.sink;
      }
      
      if(sink != null) {
         ArrayList keys = new ArrayList();
         ArrayList resources = sink.resources;
         int size = resources.size();
         
         for(int index = 0; index < size; ++index) {
            Object item = resources.get(index);
            HostDelegate key = (HostDelegate)item;
            // The sink's primary resource is skipped for MOVIE media unless mode is 1. For
            // example, resources [primary, a, b] of a movie in mode 0 give the keys [a, b].
            if(key.equals(sink.primary) && sink.mediaType == CachedMediaType.MOVIE && sink.mode != 1) {
               continue;
            }
            keys.add(key);
         }
         
         // An empty key list yields null rather than a request with nothing to fetch.
         if(!keys.isEmpty()) {
            return new CacheRequest(sink.id, request, (CacheManager) this.source, keys, (Dispatcher) this.container);
         }
      }
      
      return null;
   }
   
   /**
    * Builds four ContextSuppliers with indexes 0 to 3 and stores them in container, source,
    * executor and pendingTask. The tracker gets a BackoffPolicy bounded by the converted values of
    * 20 and 500.
    */
   public NativeAdPresenter(Context context) {
      ContextSupplier first = new ContextSupplier(context, 0);
      ContextSupplier second = new ContextSupplier(context, 1);
      ContextSupplier third = new ContextSupplier(context, 2);
      ContextSupplier fourth = new ContextSupplier(context, 3);
      // getClass throws NullPointerException on a null context before any field is assigned.
      context.getClass();
      this.owner = context;
      this.container = first;
      this.source = second;
      this.executor = third;
      this.pendingTask = fourth;
      int level = Constants.sdkLevel;
      Looper looper = Looper.myLooper();
      // Uses the calling thread's looper, falling back to the main looper on threads that have
      // none.
      this.registry = looper == null ? Looper.getMainLooper() : looper;
      DefaultAttributes attributes = DefaultAttributes.DEFAULT;
      this.current = ByteRange.ZERO;
      long minDelay = Constants.convertDuration(20L);
      long maxDelay = Constants.convertDuration(500L);
      this.tracker = new BackoffPolicy(minDelay, maxDelay);
   }

   /**
    * source and current start as null and active as false; loadAd sets the first, populateAdView
    * the second.
    */
   public NativeAdPresenter(MainMobileActivity activity, FrameLayout container) {
      this.owner = activity;
      this.container = container;
      this.executor = new Handler(Looper.getMainLooper());
      // This task is posted 30 s after the first ad is shown and is removed again in destroy.
      this.pendingTask = new AdRefreshTask(this, 1);
      this.registry = new AdLifecycleObserver(this);
      this.tracker = new AdViewTracker(activity, new ViewTrackerCallback(0, this));
   }

   /**
    * Retries are posted to the dedicated HandlerThread through the Handler kept in owner.
    */
   public NativeAdPresenter(Dispatcher dispatcher, CacheManager cache, DownloadExecutor downloadExecutor) {
      HandlerThread thread = new HandlerThread("AuxiliaryResourceCacheDownloadManager");
      thread.start();
      this.owner = new Handler(thread.getLooper());
      this.container = dispatcher;
      this.source = cache;
      this.executor = downloadExecutor;
      this.pendingTask = null;
      this.active = false;
      this.registry = new ArrayList();
      // The base delays set the retry delay in processQueue: 1000 for normal requests, 500 for
      // priority ones.
      this.current = new RequestQueue(1000L);
      this.tracker = new RequestQueue(500L);
   }

   /**
    * Clears the retry token first. When already active with priority work waiting, it interrupts
    * each running task that serves no request in state 2. When inactive, it marks itself active,
    * resets both queues and starts processQueue. If it is active and the priority queue is empty,
    * nothing else happens.
    */
   public void resumeDownloads() {
      this.pendingTask = null;
      if(this.active && !((RequestQueue)this.tracker).items.isEmpty()) {
         ArrayList tasks = (ArrayList)this.registry;
         int size = tasks.size();

         // This label lets one request in state 2 skip its whole task, so that task is left
         // running.
         taskLoop:
         for(int index = 0; index < size; ++index) {
            PendingTaskController task = (PendingTaskController)tasks.get(index);
            ArrayList requests = task.requests;
            int requestCount = requests.size();

            for(int requestIndex = 0; requestIndex < requestCount; ++requestIndex) {
               if(((CacheRequest)requests.get(requestIndex)).request.state == 2) {
                  continue taskLoop;
               }
            }

            DownloadRunnable download;
            // The flag is tested and set under task.lock, so repeated calls interrupt a task only
            // once, and the download is read in the same block.
            synchronized(task.lock) {
               if(task.interrupted) {
                  continue;
               }
               download = task.download;
               task.interrupted = true;
            }

            // download is null for a controller that failed before a DownloadRunnable was
            // attached. Posting at the front makes the interruption run before other work queued
            // on that handler.
            if(download != null) {
               ((Handler)download.handler).postAtFrontOfQueue(new DownloadRunnable2(download, 2));
            }
         }
      } else if(!this.active) {
         // Resetting both queues before processQueue means the fresh pass starts from their reset
         // state.
         this.active = true;
         ((RequestQueue)this.current).reset();
         ((RequestQueue)this.tracker).reset();
         this.processQueue(null);
      }

   }

   /**
    * Passing a finished controller frees its slot first. Each pass picks the head request of a
    * queue and pulls its next uncached key. It then either joins a running task for that key or
    * starts a new one. A request that yields no key is dropped.
    */
   public void processQueue(PendingTaskController finished) {
      if(finished != null) {
         ((ArrayList)this.registry).remove(finished);
      }

      // At most three downloads run at once; the priority queue is served first.
      queueLoop:
      while(((ArrayList)this.registry).size() < 3) {
         RequestQueue queue;
         // Priority requests win whenever any are waiting; the normal queue is used only when the
         // priority queue is empty.
         if(!((RequestQueue)this.tracker).items.isEmpty()) {
            queue = (RequestQueue)this.tracker;
         } else if(((RequestQueue)this.current).items.isEmpty()) {
            queue = null;
         } else {
            queue = (RequestQueue)this.current;
         }

         if(queue != null) {
            // peekFirst leaves the request at the head, so one request can start several downloads
            // over later passes until it runs out of keys.
            CacheRequest request = (CacheRequest)queue.items.peekFirst();
            HostDelegate key = null;
            // A collected owner leaves key null, which makes the pass below drop the request.
            if(((WeakReference)request.request.ownerRef).get() != null) {
               // Take the next pending resource that is not already fully cached.
               while(!request.pending.isEmpty()) {
                  HostDelegate candidate = (HostDelegate)request.pending.pollFirst();
                  CacheManager requestCache = request.cache;
                  CacheEntry candidateEntry;
                  synchronized(requestCache.lock) {
                     candidateEntry = requestCache.entryFor(candidate);
                  }
                  boolean cached;
                  synchronized(candidateEntry.lock) {
                     // An entry counts as cached only if it is complete and not deleted; any other
                     // candidate is recorded in started and becomes the key.
                     cached = !candidateEntry.deleted && candidateEntry.complete;
                  }
                  if(!cached) {
                     request.started.add(candidate);
                     key = candidate;
                     break;
                  }
               }
            }

            if(key != null) {
               ArrayList tasks = (ArrayList)this.registry;
               int size = tasks.size();
               for(int index = 0; index < size; ++index) {
                  PendingTaskController running = (PendingTaskController)tasks.get(index);
                  // A key already being downloaded gets this request attached instead of a second
                  // download, and no new slot is used.
                  if(running.key.equals(key)) {
                     running.requests.add(request);
                     continue queueLoop;
                  }
               }

               CacheManager cache = (CacheManager)this.source;
               CacheEntry entry;
               synchronized(cache.lock) {
                  entry = cache.entryFor(key);
               }

               PendingTaskController task = new PendingTaskController(key, entry, request, (DownloadExecutor)this.executor, this);
               Record startError;
               synchronized(task.lock) {
                  // The task fails with START_TWICE if a download is already attached to the
                  // controller.
                  if(task.download != null) {
                     startError = new Record(24, ErrorCode.AUXILIARY_RESOURCE_CACHE_DOWNLOADER_START_TWICE, null, null);
                  } else {
                     startError = null;
                  }
               }

               if(startError != null) {
                  task.fail(startError);
               } else {
                  Outcome sizeResult;
                  // Works out the resume offset from bytes already on disk. A deleted entry or a
                  // failed exists check gives a failure, an existing file gives its length, and a
                  // missing file gives 0. For example, a 4096-byte partial file resumes at offset
                  // 4096.
                  sizeCheck: {
                     synchronized(entry.lock) {
                        if(entry.deleted) {
                           Record error = new Record(24, ErrorCode.LOCAL_CACHE_FILE_GET_DOWNLOADED_FILE_SIZE_BYTE_ALREADY_DELETED, null, null);
                           sizeResult = new Outcome(false, error, null);
                           break sizeCheck;
                        }
                     }

                     Record file = entry.file;
                     Outcome exists = ((FileStore)file.first).exists((String)file.second);
                     if(!exists.ok) {
                        Record error = (Record)exists.error;
                        sizeResult = new Outcome(false, error, null);
                     } else if((Boolean)exists.value) {
                        FileStore store = (FileStore)file.first;
                        String name = (String)file.second;
                        File downloaded = new File((File)store.directory, name);
                        try {
                           Integer length = (int)downloaded.length();
                           sizeResult = new Outcome(true, null, length);
                        } catch (SecurityException e) {
                           // A SecurityException from length() becomes an error record that
                           // includes the file path.
                           Record error = new Record(24, ErrorCode.FIVE_DIRECTORY_FILE_LENGTH_EXCEPTION, "File path: " + downloaded.getAbsolutePath(), e);
                           sizeResult = new Outcome(false, error, null);
                        }
                     } else {
                        Integer length = 0;
                        sizeResult = new Outcome(true, null, length);
                     }
                  }

                  if(!sizeResult.ok) {
                     task.fail((Record)sizeResult.error);
                  } else {
                     int offset = (Integer)sizeResult.value;
                     // The download and offset are stored under task.lock before OffsetTask is
                     // posted, so the task state is set when the handler runs it.
                     DownloadRunnable download = new DownloadRunnable(key, task, task.executor);
                     synchronized(task.lock) {
                        task.download = download;
                        task.offset = offset;
                     }
                     ((Handler)download.handler).post(new OffsetTask(offset, 5, download));
                  }
               }

               ((ArrayList)this.registry).add(task);
               // The controller counts as running whether it started or failed.
               continue;
            }

            // The request leaves the queue only after it can no longer produce a key.
            queue.items.pollFirst();
            continue;
         }

         // Both queues are empty here. If tasks are still running, the loop just ends, and further
         // progress depends on a later processQueue call.
         if(((ArrayList)this.registry).size() == 0) {
            this.active = false;
            boolean empty = ((RequestQueue)this.tracker).failed.isEmpty();
            // The retry delay doubles with the fewest attempts among the failed requests.
            int shift = 10;
            if(!empty) {
               RequestQueue priority = (RequestQueue)this.tracker;
               long base;
               if(priority.failed.isEmpty()) {
                  base = priority.baseDelay;
               } else {
                  for(CacheRequest failed : (HashSet<CacheRequest>)priority.failed) {
                     shift = Math.min(shift, failed.attempts);
                  }
                  base = priority.baseDelay;
               }
               // The delay is base shifted left by the smallest attempt count, capped at 10. For
               // example, 500 with at least 2 attempts gives 2000 ms; with 10 or more, 500 << 10 =
               // 512000 ms.
               long delay = base << shift;
               // Each scheduled retry gets a new token in pendingTask.
               Object token = this.pendingTask = new Object();
               ((Handler)this.owner).postDelayed(new RetryTask(16, this, token, false), delay);
               // Priority failures take precedence, so the normal queue schedules a retry only
               // when the priority queue has no failures.
               return;
            }

            if(!((RequestQueue)this.current).failed.isEmpty()) {
               RequestQueue normal = (RequestQueue)this.current;
               long base;
               if(normal.failed.isEmpty()) {
                  base = normal.baseDelay;
               } else {
                  for(CacheRequest failed : (HashSet<CacheRequest>)normal.failed) {
                     shift = Math.min(shift, failed.attempts);
                  }
                  base = normal.baseDelay;
               }
               // Normal requests use base 1000, so a request with 1 attempt gives 1000 << 1 = 2000
               // ms.
               long delay = base << shift;
               Object token = this.pendingTask = new Object();
               ((Handler)this.owner).postDelayed(new RetryTask(16, this, token, false), delay);
            }
         }
         // Reached once no queue had a request to serve.
         break;
      }
   }

   /**
    * The first call stores the ad unit id and registers the lifecycle observer; later calls keep
    * that first id. On the main thread it either binds a reusable shared ad or requests a new one.
    * Calls from other threads are re-run on the UI thread.
    */
   @Override
   public void loadAd(String adUnitId, Invalidator onLoaded) {
      MainMobileActivity activity = (MainMobileActivity)this.owner;
      // Throws NullPointerException on a null ad unit id.
      adUnitId.getClass();
      if((String)this.source == null) {
         this.source = adUnitId;
         Lifecycle lifecycle = activity.getLifecycle();
         if(lifecycle != null) {
            lifecycle.addObserver((AdLifecycleObserver)this.registry);
         }
      }

      // Intrinsics.areEqual tolerates the null that myLooper returns on threads without a looper.
      if(Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         ads_mobile_sdk.bu1 ad = getCurrentAd();
         AdState state = AdManager.state;
         // An ad is reused if it loaded less than 1800000 ms (30 min) ago and has been seen under
         // a minute in total. For example, one loaded 10 minutes ago with 20 s of viewing is
         // reused.
         if(ad != null && System.currentTimeMillis() - state.current().loadedAt < 1800000L && this.isAdFresh()) {
            // If a view is already bound, nothing happens and onLoaded is not called.
            if((NativeAdView)this.current == null) {
               ads_mobile_sdk.bu1 latest = getCurrentAd();
               if(latest != null) {
                  this.populateAdView(latest);
                  // active makes sure the 30 s refresh is posted only once.
                  if(!this.active) {
                     this.active = true;
                     ((Handler)this.executor).postDelayed((AdRefreshTask)this.pendingTask, 30000L);
                  }

                  onLoaded.invoke();
                  return;
               }
            }
         } else if(!isRecentlyRequested()) {
            List formats = AdFormats.listOf(AdFormat.NATIVE);
            LinkedHashSet keywords = new LinkedHashSet();
            LinkedHashMap extras = new LinkedHashMap();
            Bundle bundle = new Bundle();
            HashSet firstSet = new HashSet();
            HashSet secondSet = new HashSet();
            LinkedHashMap customTargeting = new LinkedHashMap();
            List formatList = ListUtils.copyOf(formats);
            EmptyContext empty;
            // The request asks only for the NATIVE format and uses empty collections and fixed
            // defaults for everything else.
            NativeAdRequest request = new NativeAdRequest(adUnitId, keywords, null, extras, bundle, firstSet, secondSet, customTargeting, null, formatList, empty = EmptyContext.INSTANCE, false, ScreenOrientation.UNKNOWN, Position.TOP_RIGHT, null, null, false, false, null, empty, false, false);
            AdCallback callback = new AdCallback(18, this, onLoaded);
            // The request time is recorded before load, so calls made while this request is in
            // flight are blocked for 5 s.
            state.current().requestedAt = System.currentTimeMillis();
            NativeAdLoader.load(request, callback);
         }
         return;
      }

      // The same id and callback are handed to the UI thread in a LoadAdRunnable.
      activity.runOnUiThread(new LoadAdRunnable(2, this, adUnitId, onLoaded));
   }

   /**
    * On the main thread it cancels the refresh, removes the observer, credits viewing time, drops
    * the view and empties the container. Other threads post AdRefreshTask(this, 0) to the UI
    * thread instead.
    */
   @Override
   public void destroy() {
      MainMobileActivity activity = (MainMobileActivity)this.owner;
      if(Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         ((Handler)this.executor).removeCallbacks((AdRefreshTask)this.pendingTask);
         this.active = false;
         Lifecycle lifecycle = activity.getLifecycle();
         if(lifecycle != null) {
            lifecycle.removeObserver((AdLifecycleObserver)this.registry);
         }

         ads_mobile_sdk.bu1 ad = getCurrentAd();
         if(ad != null) {
            AdManager manager = AdManager.state.current();
            // flush returns the time measured for the current view; the total accumulates in
            // shownDuration, which isAdFresh reads.
            long shown = ((AdViewTracker)this.tracker).flush("controller_destroyed");
            // The time is credited only if the manager still holds this same ad, not one that
            // replaced it.
            if(Intrinsics.areEqual(manager.ad, ad)) {
               manager.shownDuration += shown;
            }
         }

         // Clearing current lets the next loadAd bind an ad again.
         this.current = null;
         ((FrameLayout)this.container).removeAllViews();
         return;
      }

      activity.runOnUiThread(new AdRefreshTask(this, 0));
   }

   /**
    * Flushes the tracker, inflates small_native_ad and checks each required child in order. On
    * success it replaces the container's content, hands the view to the tracker and binds the ad's
    * assets.
    */
   public void populateAdView(ads_mobile_sdk.bu1 ad) {
      String store = ad.k;
      AdViewTracker viewTracker = (AdViewTracker)this.tracker;
      viewTracker.flush("ad_replaced");
      LayoutInflater inflater = ((MainMobileActivity)this.owner).getLayoutInflater();
      ViewGroup parent = (FrameLayout)this.container;
      // attachToRoot is false, so the parent supplies layout params and the view is added by hand
      // below.
      View view = inflater.inflate(R.layout.small_native_ad, parent, false);
      // missingId always holds the id being checked, so the fall-through at the end reports the
      // first child that was not found.
      int missingId = R.id.ad_notification_view;
      if((TextView)Closer.findChildViewById(R.id.ad_notification_view, view) != null) {
         missingId = R.id.cta;
         TextView callToAction = (AppCompatButton)Closer.findChildViewById(R.id.cta, view);
         if(callToAction != null) {
            missingId = R.id.icon;
            ImageView iconView = (ImageView)Closer.findChildViewById(R.id.icon, view);
            if(iconView != null) {
               // The layout's root must be a NativeAdView for this cast to succeed.
               NativeAdView adView = (NativeAdView)view;
               missingId = R.id.price;
               TextView priceView = (TextView)Closer.findChildViewById(R.id.price, view);
               if(priceView != null) {
                  missingId = R.id.primary;
                  TextView headline = (TextView)Closer.findChildViewById(R.id.primary, view);
                  if(headline != null) {
                     missingId = R.id.rating_bar;
                     RatingBar ratingBar = (RatingBar)Closer.findChildViewById(R.id.rating_bar, view);
                     if(ratingBar != null) {
                        missingId = R.id.row_three;
                        if((LinearLayout)Closer.findChildViewById(R.id.row_three, view) != null) {
                           missingId = R.id.row_two;
                           if((LinearLayout)Closer.findChildViewById(R.id.row_two, view) != null) {
                              missingId = R.id.secondary;
                              TextView secondary = (TextView)Closer.findChildViewById(R.id.secondary, view);
                              if(secondary != null) {
                                 this.current = adView;
                                 parent.removeAllViews();
                                 parent.addView(adView);
                                 adView.getClass();
                                 // The same view only gets update; a new view flushes the old one,
                                 // resets the visible counters, registers the lifecycle observer
                                 // once and attaches the listeners.
                                 if(viewTracker.view == adView) {
                                    viewTracker.update(adView);
                                 } else {
                                    viewTracker.flush("replace_view");
                                    viewTracker.view = adView;
                                    viewTracker.visibleTime = 0L;
                                    viewTracker.visibleSince = null;
                                    if(!viewTracker.observing) {
                                       viewTracker.activity.getLifecycle().addObserver(viewTracker.lifecycleObserver);
                                       viewTracker.observing = true;
                                    }

                                    adView.addOnAttachStateChangeListener(viewTracker.attachListener);
                                    adView.addOnLayoutChangeListener(viewTracker.layoutListener);
                                    // A dead ViewTreeObserver throws when listeners are added, so
                                    // the scroll listener is added only while it is alive.
                                    if(adView.getViewTreeObserver().isAlive()) {
                                       adView.getViewTreeObserver().addOnScrollChangedListener(viewTracker.scrollListener);
                                    }

                                    viewTracker.update(adView);
                                 }

                                 NativeAdView shown = (NativeAdView)this.current;
                                 if(shown != null) {
                                    shown.setCallToActionView(callToAction);
                                 }

                                 shown = (NativeAdView)this.current;
                                 if(shown != null) {
                                    shown.setHeadlineView(headline);
                                 }

                                 secondary.setVisibility(0);
                                 ObjectHolder icon = ad.m;
                                 String price = ad.l;
                                 String advertiser = ad.h;
                                 String secondaryText = "";
                                 // The store is shown only when it is non-empty and the advertiser
                                 // is empty; otherwise a non-empty advertiser is shown; otherwise
                                 // the text is blank. With store and advertiser both set, the
                                 // advertiser wins.
                                 if(!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
                                    shown = (NativeAdView)this.current;
                                    if(shown != null) {
                                       shown.setStoreView(secondary);
                                    }

                                    if(store == null) {
                                       secondaryText = "";
                                    } else {
                                       secondaryText = store;
                                    }
                                 } else if(!TextUtils.isEmpty(advertiser)) {
                                    shown = (NativeAdView)this.current;
                                    if(shown != null) {
                                       shown.setAdvertiserView(secondary);
                                    }

                                    if(advertiser == null) {
                                       secondaryText = "";
                                    } else {
                                       secondaryText = advertiser;
                                    }
                                 }

                                 headline.setText(ad.d);
                                 callToAction.setText(ad.g);
                                 Double starRating = ad.j;
                                 double rating;
                                 if(starRating != null) {
                                    rating = starRating.doubleValue();
                                 } else {
                                    rating = 0.0D;
                                 }

                                 // A positive rating replaces the secondary text with the rating
                                 // bar (8 is GONE, 0 is VISIBLE); a null or 0 rating shows the
                                 // text. For example, 4.5 sets the bar to 4.5 and hides the text.
                                 if(rating > 0.0D) {
                                    secondary.setVisibility(8);
                                    ratingBar.setVisibility(0);
                                    ratingBar.setRating((float)rating);
                                    shown = (NativeAdView)this.current;
                                    if(shown != null) {
                                       shown.setStarRatingView(ratingBar);
                                    }
                                 } else {
                                    secondary.setText(secondaryText);
                                    secondary.setVisibility(0);
                                    ratingBar.setVisibility(8);
                                 }

                                 if(icon != null) {
                                    iconView.setVisibility(0);
                                    iconView.setImageDrawable((Drawable)icon.value);
                                    shown = (NativeAdView)this.current;
                                    if(shown != null) {
                                       shown.setIconView(iconView);
                                    }
                                 } else {
                                    iconView.setVisibility(8);
                                 }

                                 // A null or blank price hides the price view and removes its
                                 // padding, so it takes no space.
                                 if(price != null && !StringUtils.isBlank(price)) {
                                    Analytics.log(this, "price is avail " + price);
                                    priceView.setVisibility(0);
                                    priceView.setText(price);
                                    shown = (NativeAdView)this.current;
                                    if(shown != null) {
                                       shown.setPriceView(priceView);
                                    }
                                 } else {
                                    Analytics.log(this, "price is empty");
                                    priceView.setVisibility(8);
                                    priceView.setPadding(0, 0, 0, 0);
                                 }

                                 // The ad is registered only after every asset view has been
                                 // assigned.
                                 shown = (NativeAdView)this.current;
                                 if(shown != null) {
                                    shown.registerNativeAd(ad, null);
                                 }

                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the error names that view's resource.
      String missingName = view.getResources().getResourceName(missingId);
      Diagnostics.fail("Missing required view with ID: " + missingName);
   }

   /**
    * Adds the tracker's accumulated visible time, the time since visibleSince while the ad is on
    * screen, and AdManager's shownDuration. The ad counts as fresh under 60000 ms; for example,
    * 20000 + 15000 + 10000 = 45000 gives true. With no ad it returns false.
    */
   public boolean isAdFresh() {
      if(getCurrentAd() != null) {
         AdViewTracker viewTracker = (AdViewTracker)this.tracker;
         long now = SystemClock.elapsedRealtime();
         Number since = viewTracker.visibleSince;
         long elapsed;
         if(since != null) {
            // visibleSince must come from elapsedRealtime for this difference to be correct.
            elapsed = now - since.longValue();
         } else {
            elapsed = 0L;
         }

         long visibleTime = viewTracker.visibleTime;
         long shownDuration = AdManager.state.current().shownDuration;
         if(visibleTime + elapsed + shownDuration < 60000L) {
            return true;
         }
      }

      return false;
   }
}
