/*
 * Runs commands one after another on a delegate by queuing them under the queue lock and
 * submitting one shared worker task. An int state guards submission. In states 3 and 4, new
 * commands are only queued. Otherwise the command is wrapped, queued and the worker submitted. A
 * failed submission may remove the wrapper again. runSequence, read while queuing, decides whether
 * state 2 may advance to 3.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Starts at 1; execute treats 1 and 2 as needing a submission and 3 and 4 as not.
     */
    public int state = 1;

    public static final ClassLogger LOGGER = new ClassLogger(SequentialExecutor.class);
    public long runSequence = 0;
    public final EventRunnable workerTask = new EventRunnable(this);

    public SequentialExecutor(ExecutorService delegate) {
        // Fails at once on a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        RunnableWrapper wrapped;
        long sequence;
        synchronized (this.queue) {
            int i = this.state;
            if (i != 4 && i != 3) {
                sequence = this.runSequence;
                // The wrapper is a distinct object, so removeLastOccurrence can find this exact
                // entry if submission fails.
                wrapped = new RunnableWrapper(command, 2);
                this.queue.add(wrapped);
                this.state = 2;
            } else {
                // The raw command is queued unwrapped, with no submission from this call.
                this.queue.add(command);
                return;
            }
        }
        try {
            this.delegate.execute(this.workerTask);
        } catch (Throwable error) {
            synchronized (this.queue) {
                int currentState = this.state;
                // Removal is tried only in states 1 and 2. A RejectedExecutionException is
                // swallowed only when the wrapper was not removed; other errors, and rejections
                // where it was removed, are thrown.
                boolean removed = (currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(wrapped);
                if (!(error instanceof RejectedExecutionException) || removed) {
                    throw error;
                }
                return;
            }
        }
        // A quick read outside the lock, checked again inside; 2 becomes 3 only if runSequence
        // still equals the value read when queuing.
        if (this.state == 2) {
            synchronized (this.queue) {
                long currentSequence = this.runSequence;
                if (currentSequence == sequence && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
