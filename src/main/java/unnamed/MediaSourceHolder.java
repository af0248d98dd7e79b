/*
 * Exposes one media item as a source with a single-period timeline, and creates and tears down the
 * periods that load it. prepareSource stores the player state and publishes a first timeline at
 * once. Later updateTimeline calls republish only when the duration or either flag changes.
 * createPeriod builds a MediaPeriodImpl from a fresh data source, a TaskLoader over the startup
 * callback's handle, two event dispatchers scoped to the period id, and the item's URI, cache key
 * and duration. releasePeriod undoes this: it resets the sample queues, cancels the loader's task,
 * shuts down its executor and drops pending handler messages.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class MediaSourceHolder extends BaseMediaSource {
    public final TimeUnitHolder allocator;
    public long durationUs;
    public final LoadErrorPolicy loadErrorHandler;
    public final MediaSourceFactory mediaSourceFactory;
    public final StartUpCallback drmSessionManager;
    public SourceState playerInfo;
    public MediaItemHolder mediaItem;
    public boolean prepared;
    public boolean hasTimeline;
    public boolean pendingTimeline;

    public MediaSourceHolder(MediaItemHolder mediaItem, MediaSourceFactory mediaSourceFactory, StartUpCallback drmSessionManager, LoadErrorPolicy loadErrorHandler, TimeUnitHolder allocator) {
        this.mediaItem = mediaItem;
        this.mediaSourceFactory = mediaSourceFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandler = loadErrorHandler;
        this.allocator = allocator;
        // Starts true so the first updateTimeline call republishes even with unchanged values, and
        // so timelines published before then are wrapped in a ForwardingTimeline.
        this.pendingTimeline = true;
        // Long.MIN_VALUE + 1 is the sentinel that updateTimeline reads as "no new duration, keep
        // the current one".
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // The cast assumes the period came from createPeriod; any other MediaPeriod type throws
        // ClassCastException.
        MediaPeriodImpl impl = (MediaPeriodImpl) mediaPeriod;
        // Sample queues are only touched for a prepared period; an unprepared one skips straight
        // to stopping the loader.
        if (impl.prepared) {
            for (SampleQueueHolder sampleQueue : impl.sampleQueues) {
                sampleQueue.reset();
                ObjectHolder holder = sampleQueue.drmSession;
                if (holder != null) {
                    // Releases each queue's DRM session through that queue's own dispatcher.
                    // Nulling the field and the format afterwards stops a second release from
                    // reaching the same session.
                    holder.release(sampleQueue.eventDispatcher);
                    sampleQueue.drmSession = null;
                    sampleQueue.currentFormat = null;
                }
            }
        }

        TaskLoader loader = impl.loader;
        ExecutorService executor = (ExecutorService) loader.executor;
        CancellableTask cancellable = (CancellableTask) loader.currentTask;
        // Cancels any in-flight load with interruption allowed before shutdown, so the executor is
        // not left waiting on it.
        if (cancellable != null) {
            cancellable.cancel(true);
        }

        // The final runnable is queued before shutdown(), which still runs already-submitted tasks
        // but rejects later ones; swapping these two calls would make execute throw.
        executor.execute(new IntRunnable(15, impl));
        executor.shutdown();
        // A null token removes every pending callback and message on the period's handler, so none
        // fire after release.
        impl.handler.removeCallbacksAndMessages(null);
        impl.callback = null;
        impl.released = true;
    }

    @Override
    public final void prepareSource(SourceState playerInfo) {
        this.playerInfo = playerInfo;
        // getClass on the result throws NullPointerException when called on a thread with no
        // Looper, which makes a Looper thread a precondition.
        Looper myLooper = Looper.myLooper();
        myLooper.getClass();
        Assertions.checkNotNull(this.attachedPlayer);
        // Publishes a timeline straight away, still wrapped because pendingTimeline is true at
        // this point.
        this.refreshSourceInfo();
    }

    @Override
    public final void prepareSourceInternal() {
    }

    @Override
    public final void releaseSource() {
    }

    public final void refreshSourceInfo() {
        MediaTimeline timeline = new SinglePeriodTimeline(this.durationUs, this.prepared, this.hasTimeline, this.getMediaItem());
        // Until updateTimeline has accepted real values, the timeline is wrapped in a
        // ForwardingTimeline.
        if (this.pendingTimeline) {
            timeline = new ForwardingTimeline(timeline);
        }

        this.publishTimeline(timeline);
    }

    public final void updateTimeline(long durationUs, boolean prepared, boolean hasTimeline) {
        // Passing the sentinel keeps the stored duration, so callers can update only the flags:
        // with durationUs at 10000000, updateTimeline(sentinel, true, false) compares 10000000
        // with itself.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.durationUs;
        }

        // Republishes on the first call or on any change. For example, two calls of
        // updateTimeline(5000000, true, false) in a row publish only once.
        if (this.pendingTimeline || this.durationUs != durationUs || this.prepared != prepared || this.hasTimeline != hasTimeline) {
            this.durationUs = durationUs;
            this.prepared = prepared;
            this.hasTimeline = hasTimeline;
            this.pendingTimeline = false;
            this.refreshSourceInfo();
        }
    }

    @Override
    public final synchronized MediaItemHolder getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final synchronized void setMediaItemInternal(MediaItemHolder mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final MediaPeriod createPeriod(PeriodId periodId, ReaderState readerState, long startPositionUs) {
        DataSourceHolder dataSource = this.mediaSourceFactory.createDataSource();
        SourceState playerInfo = this.playerInfo;
        // The player state is only set after prepareSource, so periods created earlier get a data
        // source with no listener added.
        if (playerInfo != null) {
            dataSource.addListener(playerInfo);
        }

        MediaItemEntry entry = this.getMediaItem().entry;
        // Throws NullPointerException when the current media item has no entry, before any loader
        // or dispatcher is built.
        entry.getClass();
        Object defaultValue = MediaPeriodImpl.defaultValue;
        Uri uri = entry.uri;
        Assertions.checkNotNull(this.attachedPlayer);
        DrmSessionHandle drmSessionHandle = (DrmSessionHandle) this.drmSessionManager.handle;
        TaskLoader loader = new TaskLoader(drmSessionHandle);
        CopyOnWriteArrayList firstListeners = this.drmEventDispatcher.listeners;
        // Two dispatchers are built from separate listener lists, the DRM one and the source one,
        // each tied to this period id.
        EventDispatcher firstDispatcher = new EventDispatcher(firstListeners, 0, periodId);
        CopyOnWriteArrayList secondListeners = this.eventDispatcher.listeners;
        EventDispatcher secondDispatcher = new EventDispatcher(secondListeners, 0, periodId);
        String mediaId = entry.cacheKey;
        // The entry stores its duration in milliseconds, while the period takes microseconds.
        long timeUs = Constants.msToUs(entry.durationMs);
        LoadErrorPolicy loadErrorHandler = this.loadErrorHandler;
        TimeUnitHolder allocator = this.allocator;

        return new MediaPeriodImpl(uri, dataSource, loader, loadErrorHandler, firstDispatcher, allocator, secondDispatcher, this, readerState, mediaId, timeUs);
    }
}
