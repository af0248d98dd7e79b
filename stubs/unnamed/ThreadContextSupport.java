package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public class ThreadContextSupport {
    public static Object updateContext(CoroutineContext context, Object state) {
        return state;
    }

    public static void restoreContext(CoroutineContext context, Object state) {
    }
}
