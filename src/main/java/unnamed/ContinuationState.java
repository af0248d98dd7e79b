/*
 * Holds the saved locals and resume point of a SuspendingSource.process call between suspensions.
 * On resume, invokeSuspend stores the result and calls process again with this same object.
 */
package unnamed;

import java.io.Serializable;

public final class ContinuationState extends Continuation3 {
    public int label;
    public Serializable rIndex;
    public Object receiver;
    public SuspendSink sink;
    public final SuspendingSource owner;
    public StateHolder firstState;
    public CoroutineContextRef context;
    public StateHolder secondState;
    public boolean flag;
    public Object result;

    public ContinuationState(SuspendingSource owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit of label while keeping its lower bits, before this state goes back
        // to process.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(false, null, this);
    }
}
