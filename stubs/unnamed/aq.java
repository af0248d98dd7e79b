package unnamed;

/** Plain stand-in for a type that only core-location-altitude's shaded protobuf (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class aq {
    public static vp j(int offset, int length, byte[] bytes) {
        throw new UnsupportedOperationException();
    }
}
