/*
 * A ScopedJob whose onChildFailure always returns false. Everything else comes from ScopedJob.
 */
package unnamed;

public final class CompletionSuppressingJob extends ScopedJob {
    public CompletionSuppressingJob(Continuation2 continuation2, ContextChain contextChain) {
        super(continuation2, contextChain);
    }

    @Override
    public final boolean onChildFailure(Throwable th) {
        return false;
    }
}
