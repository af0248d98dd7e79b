/*
 * Supplies the atomic-helper operations for a future by locking on the future itself instead of
 * using hardware compare-and-swap. Each compare-and-set succeeds only when the field still holds
 * the expected object by reference identity. The two getAndSet methods swap in a NONE sentinel and
 * return whatever was there before.
 */
package unnamed;

public final class LockFreeUpdater extends AtomicHelper {

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // Plain field write with no lock; setThread below works the same way.
        waiter.next = waiter2;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean compareAndSetListeners(Future future, Listeners listeners, Listeners listeners2) {
        synchronized (future) {
            // The comparison is by identity, so an equal but distinct object does not match, and
            // the method returns false without writing.
            if (future.listeners == listeners) {
                future.listeners = listeners2;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean compareAndSetValue(Future future, Object obj, Object obj2) {
        synchronized (future) {
            if (future.value == obj) {
                future.value = obj2;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(Future future, Waiter waiter, Waiter waiter2) {
        synchronized (future) {
            if (future.waiters == waiter) {
                future.waiters = waiter2;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Listeners getAndSetListenersNone(Future future) {
        Listeners listeners;
        Listeners listeners2 = Listeners.LISTENERS_NONE;
        synchronized (future) {
            listeners = future.listeners;
            // When the listeners are already the sentinel, no write happens, and the sentinel
            // itself is returned.
            if (listeners != listeners2) {
                future.listeners = listeners2;
            }
        }
        return listeners;
    }

    @Override
    public final Waiter getAndSetWaitersNone(Future future) {
        Waiter waiter;
        Waiter waiter2 = Waiter.WAITERS_NONE;
        synchronized (future) {
            waiter = future.waiters;
            if (waiter != waiter2) {
                future.waiters = waiter2;
            }
        }
        return waiter;
    }
}
