package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class t50 implements CoroutineContext.Key {
    public static final t50 a = new t50();
}
