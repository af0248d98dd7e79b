package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public interface ExceptionHandlerService {
    void handleException(CoroutineContext context, Throwable exception);
}
