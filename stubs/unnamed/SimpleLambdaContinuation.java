package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Plain stand-in for a type that only the coroutine-internals roles of MediaUtils name (kotlinx-coroutines' own internals): only the members called. */
public class SimpleLambdaContinuation extends FrameContinuation {
    public SimpleLambdaContinuation(Continuation completion, Continuation receiver, Function2 block) {
        super(completion, completion.getContext());
    }
}
