package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class bq3 implements CoroutineContext.Key {
    public bq3(int kind) {
    }
}
