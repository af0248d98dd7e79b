package unnamed;

/** Plain stand-in for a type that only core-location-altitude's shaded protobuf (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class ry0 {
    public boolean e() {
        throw new UnsupportedOperationException();
    }

    public ry0 h() {
        throw new UnsupportedOperationException();
    }

    public void f() {
    }

    public static boolean d(ry0 message, boolean flag) {
        throw new UnsupportedOperationException();
    }
}
