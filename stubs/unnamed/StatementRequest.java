package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class StatementRequest {

    public String getSql() {
        throw new UnsupportedOperationException();
    }

    public Object database;
}
