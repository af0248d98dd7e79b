package unnamed;

import java.util.List;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class ListEmitters {

    public static final ListEmitters DEFAULT = new ListEmitters();

    public Object emitAll(List<?> list, ProducerChannel channel, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
