package unnamed;

/** Plain stand-in for a type that only core-location-altitude's (not served) roles of SuspendTaskCoroutine name: only the members called. */
public class s60 {
    public static final Object b = new Object();
    public static k23 c;
}
