/*
 * Resumes by passing the result to MathUtil.throwOnFailure and, if that returns, giving it back
 * unchanged.
 */
package unnamed;

public final class ThrowOnFailureCoroutine extends ContinuationBase {
    public ThrowOnFailureCoroutine(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtil.throwOnFailure(result);
        return result;
    }
}
