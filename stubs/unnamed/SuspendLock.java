package unnamed;

import kotlin.coroutines.Continuation;

/** Plain stand-in for kotlinx's Mutex as the ads SDK kinds of SensorCoroutine call it: only the members called. */
public class SuspendLock {
    public Object lock(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public void unlock(Object owner) {
    }
}
