package unnamed;

/** Plain stand-in for a type that only core-location-altitude's shaded protobuf (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class sa2 {
    public static sa2 c;

    public sa2 a(Class type) {
        throw new UnsupportedOperationException();
    }

    public void a(Object target, Object source) {
    }
}
