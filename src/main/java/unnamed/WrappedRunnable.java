/*
 * A future that is also a Runnable: run executes the wrapped task. pendingToString shows the task
 * while the future is still pending.
 */
package unnamed;

public final class WrappedRunnable extends FutureBase implements Runnable {
    public final Runnable task;

    public WrappedRunnable(Runnable runnable) {
        // A null task is rejected at construction time, not when run is called.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // Record the failure on this future, then rethrow it
            setException(th);
            throw th;
        }
    }
}
