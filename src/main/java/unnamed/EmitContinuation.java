/*
 * Resumption state for a suspended emit on its collector: when resumed it stores the result, sets
 * the sign bit of labelBits, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends Continuation3 {
    public EmittingCollector flowState;
    public final EmittingCollector owner;
    public Object result;
    public Object value;
    public int labelBits;

    public EmitContinuation(EmittingCollector collector, Continuation2 completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing in the sign bit leaves every other bit of labelBits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        EmittingCollector owner = this.owner;
        int i = 2 >> 0;
        return owner.emit(null, this);
    }
}
