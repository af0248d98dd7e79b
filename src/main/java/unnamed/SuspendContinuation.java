/*
 * Suspension frame for BillingManager.queryProductDetails: on resume it stores the value, sets
 * label's sign bit and calls queryProductDetails again with itself.
 */
package unnamed;

public final class SuspendContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public final BillingManager manager;

    public SuspendContinuation(BillingManager billingManager, SuspendFrame completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit changes: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.manager.queryProductDetails(this);
    }
}
