package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public class ContextDiagnostic extends RuntimeException {
    public ContextDiagnostic(CoroutineContext context) {
        super(String.valueOf(context));
    }
}
