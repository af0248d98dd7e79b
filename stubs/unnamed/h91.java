package unnamed;

/** Plain stand-in for a type that only ads SDK roles of SuspendTaskCoroutine name: only the members called. */
public class h91 {
    public static void I(String name) {
    }
}
