package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class EntryChecks {

    public static void checkEntry(Object a0, Object a1) {
    }
}
