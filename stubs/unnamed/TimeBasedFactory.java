package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class TimeBasedFactory {

    public EventStore create(Object a0) {
        throw new UnsupportedOperationException();
    }
}
