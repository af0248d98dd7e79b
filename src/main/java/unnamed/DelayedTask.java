/*
 * Represents a task ordered by its nanos deadline inside a DelayedTaskHeap. scheduleOnHeap inserts
 * it, dispose removes it and marks it with a removed sentinel for good, and setHeap records the
 * owning queue. Both scheduleOnHeap and dispose lock the task first and then the queue.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    /**
     * Deadline in nanoseconds; scheduling can raise it to the queue's baseNanos.
     */
    public long nanos;
    /**
     * Position in the heap, -1 while not queued; dispose hands it to removeAtIndex.
     */
    public int heapIndex;
    /**
     * Owning queue, or DelaySymbols.REMOVED_TASK once disposed, which blocks any later scheduling.
     */
    private volatile Object _heap;

    public DelayedTask(long nanos) {
        this.nanos = nanos;
        this.heapIndex = -1;
    }

    /**
     * Returns 0 when added, 1 when the event loop has completed, 2 when the task was already
     * disposed.
     */
    public final int scheduleOnHeap(long now, DelayedTaskHeap queue, DelayEventLoop eventLoop) {
        synchronized (this) {
            if (this._heap == DelaySymbols.REMOVED_TASK) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask[] delayedTaskArr = queue.tasks;
                DelayedTask firstTask = delayedTaskArr != null ? delayedTaskArr[0] : null;
                // the event loop has already completed
                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, DelayEventLoop.COMPLETED_OFFSET) == 1) {
                    return 1;
                }
                if (firstTask == null) {
                    // An empty queue restarts its base time at now.
                    queue.baseNanos = now;
                } else {
                    long firstNanos = firstTask.nanos;
                    // Times are compared by subtracting, so a sign check works even across long
                    // wraparound. Example: first deadline 100 and now 150 make now 100; with base
                    // 80, the base then becomes 100.
                    if (firstNanos - now < 0) {
                        now = firstNanos;
                    }
                    if (now - queue.baseNanos > 0) {
                        queue.baseNanos = now;
                    }
                }
                // No deadline may fall below the base: nanos 90 with base 100 becomes 100.
                if (this.nanos - queue.baseNanos < 0) {
                    this.nanos = queue.baseNanos;
                }
                queue.addTask(this);
                return 0;
            }
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by the sign of the deadline difference, the same overflow-tolerant comparison
        // used in scheduling.
        long j = this.nanos - ((DelayedTask) obj).nanos;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    @Override // unnamed.DisposableHandle
    public final void dispose() {
        NamedToken removed;
        TaskHeap currentHeap;
        synchronized (this) {
            Object obj = this._heap;
            removed = DelaySymbols.REMOVED_TASK;
            if (obj == removed) {
                return;
            }
            DelayedTaskHeap queue = obj instanceof DelayedTaskHeap ? (DelayedTaskHeap) obj : null;
            if (queue != null) {
                synchronized (queue) {
                    // Rereads _heap under the queue lock, and the task is removed only while it
                    // still holds a TaskHeap.
                    Object obj2 = this._heap;
                    if (obj2 instanceof TaskHeap) {
                        currentHeap = (TaskHeap) obj2;
                    } else {
                        currentHeap = null;
                    }
                    if (currentHeap != null) {
                        queue.removeAtIndex(this.heapIndex);
                    }
                }
            }
            // The sentinel is set even if the task was never queued, so a later scheduleOnHeap
            // returns 2.
            this._heap = removed;
        }
    }

    public final void setHeap(DelayedTaskHeap queue) {
        NamedToken removed;
        Object obj = this._heap;
        removed = DelaySymbols.REMOVED_TASK;
        // A disposed task cannot be attached to a queue again.
        if (!(obj != removed)) {
            ArgumentCheck.fail("Failed requirement.");
            return;
        }
        this._heap = queue;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanos + ']';
    }
}
