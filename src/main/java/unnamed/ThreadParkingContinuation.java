/*
 * Coroutine tied to a thread that may be parked waiting on it. On completion it unparks that
 * thread, unless completion already runs on the same thread. resumeTarget is only stored here.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParkingContinuation extends ContextCoroutine {
    public final BlockingEventLoop resumeTarget;
    public final Thread parkedThread;

    public ThreadParkingContinuation(ContextChain contextChain, Thread parkedThread, BlockingEventLoop resumeTarget) {
        super(contextChain, true);
        this.parkedThread = parkedThread;
        this.resumeTarget = resumeTarget;
    }

    @Override // unnamed.ContextCoroutine
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.parkedThread;
        // wake the parked thread when completion happens elsewhere
        if (!MediaUtils.equalsNullSafe(currentThread, thread)) {
            // Unparking a thread that has not parked yet makes its next park return at once, so an
            // early completion still wakes it.
            LockSupport.unpark(thread);
        }
    }
}
