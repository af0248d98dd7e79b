package unnamed;

/** Plain stand-in for a type that only core-location-altitude's shaded protobuf (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class gk2 extends ry0 {
    public static iy0 o() {
        throw new UnsupportedOperationException();
    }

    public void q(vp data) {
    }
}
