package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name (a SQLite driver): only the members called. */
public class SqliteDriver {

    public Object open(String fileName) {
        throw new UnsupportedOperationException();
    }
}
