package unnamed;

/** Plain stand-in for a type that only core-location-altitude's shaded protobuf (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class q93 extends RuntimeException {
}
