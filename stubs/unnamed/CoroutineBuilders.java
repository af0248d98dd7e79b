package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Plain stand-in for a type that only library/SDK roles of CompassFragment name: only the members called. */
public class CoroutineBuilders {

    /** kotlinx's launch with its defaults for a null context or start (the mask says which were left out). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** kotlinx's withContext called with an explicit continuation, as the hand-written coroutine bodies do. */
    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        Continuation caller = (Continuation) continuation;
        // A compiled body's continuation is intercepted: it resumes on its own dispatcher (the main
        // thread for a lifecycle scope), not on the thread that finished the block, and a
        // cancelled job resumes with its cancellation.
        return BuildersKt.withContext(context, block, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                CoroutineContext callerContext = caller.getContext();
                Runnable resume = () -> {
                    Job job = callerContext.get(Job.Key);
                    caller.resumeWith(job != null && job.isCancelled() ? ResultKt.createFailure(job.getCancellationException()) : result);
                };
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) callerContext.get(CoroutineDispatcher.Key);
                if (dispatcher != null && dispatcher.isDispatchNeeded(callerContext)) {
                    dispatcher.dispatch(callerContext, resume);
                } else {
                    resume.run();
                }
            }
        });
    }
}
