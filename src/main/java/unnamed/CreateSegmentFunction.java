/*
 * Two-argument callable reference that builds a channel segment from a numeric id and the previous
 * segment; a single shared instance is built in the static block and exposed as CREATE_SEGMENT.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction
    extends FunctionReferenceBase
    implements CoroutineInvoker
{
    public static final CreateSegmentFunction CREATE_SEGMENT;

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        long segmentId = ((Number)p1).longValue();
        ChannelSegment previous = (ChannelSegment)p2;
        // The new segment inherits the previous segment's g field, and requireNonNull throws if
        // that field is null; the id is accepted as any Number and narrowed to long.
        return new ChannelSegment(segmentId, previous, Objects.requireNonNull(previous.g), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    static {
        CreateSegmentFunction createSegmentFunction = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
        CREATE_SEGMENT = createSegmentFunction;
    }
}
