/*
 * Callback that, when invoked, resumes the stored continuation normally with the unit value and
 * returns that same unit.
 */
package unnamed;

public final class ContinuationResumer implements Transform2 {
    public final PendingContinuation $this_suspendCoroutineUninterceptedOrReturn;

    public ContinuationResumer(PendingContinuation continuation) {
        this.$this_suspendCoroutineUninterceptedOrReturn = continuation;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        // The cast fails fast on a non-Throwable argument, but the throwable is never forwarded,
        // so the continuation always resumes successfully.
        Throwable th = (Throwable) obj;
        PendingContinuation continuation = this.$this_suspendCoroutineUninterceptedOrReturn;
        UnitValue unit = UnitValue.INSTANCE;
        continuation.resumeWith(unit);
        return unit;
    }
}
