/*
 * Holds the suspended state of one Loader.load(false, ...) call between suspensions. Resuming
 * stores the result and re-enters load with this same object, which reads label and the saved
 * fields to continue where it stopped.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {
    public ContextElement context;
    public int label;
    public boolean started;
    public final Loader outer;
    public Object result;
    /**
     * Together with context and started, this keeps local state of load across a suspension point.
     */
    public Loader savedLoader;

    public SuspendContinuation2(Loader loader, Continuation3 continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets load resume from the saved label instead of starting
        // a new call.
        return this.outer.load(false, this);
    }
}
