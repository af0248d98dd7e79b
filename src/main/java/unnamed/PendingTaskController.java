/*
 * Coordinates one pending unit of work and its completion. One lock guards pending, current,
 * hasPending and finished, and each method reads or changes them inside the lock and posts work to
 * Handlers only after releasing it. scheduleFinish sets finished once, and flush and postIfNotDone
 * post to the presenter only while it is still unset.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class PendingTaskController {
    public final HostDelegate host;
    public final CacheEntry dispatcher;
    public final ArrayList listeners;
    public final Dispatcher sink;
    public final Object lock = new Object();
    public final NativeAdPresenter handlerHolder;
    /**
     * Read by finishWith and cleared by flush.
     */
    public DownloadRunnable pending = null;
    /**
     * Taken and cleared by flush, which then posts a runnable to its handler.
     */
    public LogFileWriter current = null;
    public int generation = 0;
    /**
     * Decides which branch flush takes: release and event post when true, check post when false.
     */
    public boolean hasPending = false;
    public boolean started = false;
    public boolean finished = false;

    public PendingTaskController(HostDelegate hostDelegate, CacheEntry dispatcher, TaskListener listener, Dispatcher dispatcher2, NativeAdPresenter presenter) {
        this.host = hostDelegate;
        this.dispatcher = dispatcher;
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        arrayList.add(listener);
        this.sink = dispatcher2;
        this.handlerHolder = presenter;
    }

    /**
     * pending is only read here and stays set. The finish is scheduled before the runnable is
     * posted at the front of pending's handler queue, ahead of its other queued messages.
     */
    public final void finishWith(AdError2 adError) {
        DownloadRunnable downloadRunnable;
        synchronized (this.lock) {
            downloadRunnable = this.pending;
        }
        scheduleFinish(adError);
        if (downloadRunnable != null) {
            Object obj = downloadRunnable.handler;
            ((Handler) obj).postAtFrontOfQueue(new DownloadRunnable2(downloadRunnable, 2));
        }
    }

    /**
     * Check-and-set under the lock means only the first call posts the finish runnable; later
     * calls return at once.
     */
    public final void scheduleFinish(AdError2 adError) {
        synchronized (this.lock) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        NativeAdPresenter presenter = this.handlerHolder;
        ((Handler) presenter.handler).post(new TaskRunnable2(presenter, this, adError, 11, false));
    }

    /**
     * Drops pending and takes current in one locked step, so a second flush finds no writer to
     * post.
     */
    public final void flush() {
        LogFileWriter writer;
        boolean z;
        synchronized (this.lock) {
            this.pending = null;
            writer = this.current;
            this.current = null;
            z = this.hasPending;
        }
        if (writer != null) {
            writer.handler.post(new IntRunnable(29, writer));
        }
        if (z) {
            CacheEntry dispatcher = this.dispatcher;
            dispatcher.handler.post(new ReleaseRunnable(dispatcher, 0));
            synchronized (this.lock) {
                // finished is checked again here because it may have been set since the first
                // locked block.
                if (this.finished) {
                    return;
                }
            }
            NativeAdPresenter presenter = this.handlerHolder;
            ((Handler) presenter.handler).post(new EventRunnable(15, presenter, this, false));
            return;
        }
        postIfNotDone();
    }

    /**
     * Posts the check runnable unless the controller has already finished.
     */
    public final void postIfNotDone() {
        synchronized (this.lock) {
            if (this.finished) {
                return;
            }
        }
        NativeAdPresenter presenter = this.handlerHolder;
        ((Handler) presenter.handler).post(new CheckRunnable(13, presenter, this, false));
    }
}
