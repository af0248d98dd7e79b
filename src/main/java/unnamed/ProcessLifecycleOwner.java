/*
 * Singleton lifecycle owner for the whole process, backed by a LifecycleRegistry. A counter going
 * from zero to one dispatches ON_RESUME the first time, and afterwards cancels a pending delayed
 * pause instead.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    public int startedCount;
    public int resumedCount;
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public boolean firstResume = true;
    public boolean firstStart = true;

    public Handler handler;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DelayedPauseTask delayedPauseRunnable = new DelayedPauseTask(23, this);
    public final MultiAdapter initializationRunnable = new MultiAdapter(15, this);

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    public final void onActivityStarted() {
        // Although named onActivityStarted, this bumps resumedCount; only the 0 to 1 transition
        // does anything.
        resumedCount++;
        if (resumedCount == 1) {
            // Dispatch ON_RESUME when needed, otherwise cancel the pending delayed pause.
            if (firstResume) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                firstResume = false;
            } else {
                Handler handler = this.handler;
                // After the first resume, handler must already be set, or getClass throws
                // NullPointerException.
                handler.getClass();
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }
}
