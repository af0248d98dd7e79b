package unnamed;

/** Plain stand-in for a type that only core-location-altitude's (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class nx2 {
    public nx2(String token, int kind) {
    }
}
