/*
 * A Job that stays active forever and cannot be cancelled: cancel does nothing, start and
 * isCancelled return false, and isActive returns true. Child jobs and completion handlers are not
 * stored, and callers get the shared NoOpHandles.instance back. Asking for its cancellation
 * exception or joining it throws, because the job never completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElement implements Job {

    /**
     * The single shared instance, built with CoroutineDefaults.defaultValue as its context.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(CoroutineDefaults.defaultValue);

    public NonCancellableJob(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }

    @Override
    public CancellationException getCancellationException() {

        throw new IllegalStateException("This job is always active");

    }

    @Override
    public Object join(Continuation3 continuation) {

        throw new UnsupportedOperationException("This job is always active");

    }

    @Override
    public ChildHandle attachChild(Job2 job2) {

        return NoOpHandles.instance;

    }

    @Override
    public void cancel(CancellationException cancellationException) {

        // cannot be cancelled

    }

    @Override
    public boolean start() {

        // Returns false because the job is already active, so there is nothing to start.
        return false;

    }

    @Override
    public boolean isCancelled() {

        return false;

    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean b0, boolean b1,
                                               ColorSupplier colorSupplier) {

        return NoOpHandles.instance;

    }

    @Override
    public JobSequence getParent() {

        return JobNodes.instance;

    }

    @Override
    public String toString() {

        return "NonCancellable";

    }

    @Override
    public DisposableHandle invokeOnCompletion(Transform2 transform2) {

        return NoOpHandles.instance;

    }

    @Override
    public boolean isActive() {

        return true;

    }
}
