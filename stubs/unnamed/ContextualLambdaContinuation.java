package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public class ContextualLambdaContinuation extends FrameContinuation {
    public ContextualLambdaContinuation(Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
        super(completion, context);
    }
}
