package unnamed;

import java.io.Serializable;

/* Continuation state for SuspendingOperation.execute. */
public final class SuspendContinuation3 extends Continuation3 {
    public Object lastResult;
    public int label;
    public Serializable lock;
    public final SuspendingOperation owner;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation3(SuspendingOperation owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps obj in result before re-entering execute
        // with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
