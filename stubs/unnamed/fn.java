package unnamed;

/** Plain stand-in for a type that only core-location-altitude's (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class fn {
    public fn(di2 database, Object query, Object completion, int kind) {
    }
}
