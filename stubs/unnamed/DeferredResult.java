package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * billing-ktx's deferred answer (billing-ktx is not served), on kotlinx's public CompletableDeferred:
 * a store listener completes it, and a hand-written coroutine body awaits it with its own
 * continuation.
 */
public final class DeferredResult {
    private final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public Object await(Object continuation) {
        return deferred.await((Continuation<Object>) continuation);
    }
}
