package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public class FrameContinuation implements Continuation<Object> {
    public final Continuation<Object> completion;
    public final CoroutineContext context;

    public FrameContinuation(Continuation<Object> completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
