/*
 * Function reference that registers a select clause for receiving from a channel. invoke claims
 * receive cells by incrementing RECEIVERS, finds the segment holding each cell and updates the
 * cell for the select. A suspended result stores the segment and index on the select, a retry
 * loops on with the segment just found, and any other value becomes the select's result. A closed
 * channel sets the closed token instead.
 */
package unnamed;

public final class RegisterSelectReceiveFunction extends FunctionReferenceBase implements TripleFunction {
    public static final RegisterSelectReceiveFunction INSTANCE = new RegisterSelectReceiveFunction(3, ReceiveChannelCore.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override // unnamed.TripleFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ReceiveChannelCore channel = (ReceiveChannelCore) obj;
        SelectRegistration select = (SelectRegistration) obj2;
        channel.getClass();
        CellSegment segment = (CellSegment) UnsafeAccess.UNSAFE.getObjectVolatile(channel, ReceiveChannelCore.RECEIVE_SEGMENT_OFFSET);
        while (true) {
            if (channel.isReceiveClosed()) {
                select.result = ChannelTokens.CLOSED_RESULT;
                break;
            }
            // Claims a global cell index. If SEGMENT_SIZE were 32, index 70 would fall in segment
            // 2, cell 6.
            long andIncrement = ReceiveChannelCore.RECEIVERS.getAndIncrement(channel);
            long segmentSize = ChannelTokens.SEGMENT_SIZE;
            long segmentId = andIncrement / segmentSize;
            int i = (int) (andIncrement % segmentSize);
            CellSegment current;
            // A cell in another segment is located by findSegment, starting from the segment last
            // used.
            if (segment.id != segmentId) {
                current = channel.findSegment(segmentId, segment);
                // segment not available yet, retry with the previous one
                if (current == null) {
                    // Each pass through the loop claims a new index, because it increments the
                    // counter again.
                    continue;
                }
            } else {
                current = segment;
            }
            Object result = channel.updateCellReceive(current, i, andIncrement, select);
            if (result == ChannelTokens.SUSPENDED) {
                if (select != null) {
                    // The select records where it is waiting.
                    select.segment = current;
                    select.index = i;
                }
                break;
            } else {
                if (result == ChannelTokens.RETRY) {
                    // The previous-segment link is cleared only for cells below bufferEnd.
                    if (andIncrement < channel.bufferEnd()) {
                        current.clearPrevious();
                    }
                    segment = current;
                } else if (result == ChannelTokens.UNEXPECTED) {
                    ArgumentCheck.error("unexpected");
                    return null;
                } else {
                    // A value was received: the link is dropped and the value becomes the select's
                    // result.
                    current.clearPrevious();
                    select.result = result;
                    break;
                }
            }
        }
        // Always returns Unit; the outcome is carried in the select's fields.
        return Unit.INSTANCE;
    }

    public RegisterSelectReceiveFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
