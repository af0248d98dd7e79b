/*
 * Continuation frame for SuspendTask.perform, whose fields carry its suspended state between
 * resumptions. On resumption invokeSuspend stores the result, sets the high bit of label and
 * re-enters perform with this frame.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation3 {
    public int label;
    public SuspendTask target;
    public String name;
    public final SuspendTask owner;
    public Object result;
    public String[] parts;
    public PendingState pending;
    public int index;
    public int count;
    public int step;

    public ContinuationWrapper(SuspendTask owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.perform(null, 0, this);
    }
}
