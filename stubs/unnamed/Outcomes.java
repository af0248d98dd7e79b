package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ClickHandler name: only the members called. */
public class Outcomes {

    public static Object failure(Throwable a0) {
        throw new UnsupportedOperationException();
    }
}
