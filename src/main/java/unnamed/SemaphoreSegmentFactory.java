/*
 * Provides a shared two-argument function reference to SemaphoreFunctions.createSegment. invoke
 * unboxes the first argument as a long id and casts the second to the previous SemaphoreSegment.
 * It returns a new segment linked to that previous segment, with 0 as the third constructor
 * argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements CoroutineInvoker {
	public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreFunctions.class, "createSegment",
			"createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

	@Override
	public final Object invoke(Object id, Object previous) {
		final long p1 = ((Number) id).longValue();
		SemaphoreSegment p2 = (SemaphoreSegment) previous;
		int size = SemaphoreFunctions.SIZE;
		return new SemaphoreSegment(p1, p2, 0);
	}

	public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
