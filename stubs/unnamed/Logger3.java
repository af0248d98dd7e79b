package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class Logger3 {

    public static void propagate(Throwable a0) {
    }

    public static void report(ClassNotFoundException a0) {
    }
}
