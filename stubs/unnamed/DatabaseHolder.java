package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class DatabaseHolder {

    public DatabaseConnectionManager connectionManager;

    public boolean needsCheck() {
        throw new UnsupportedOperationException();
    }

    public void runCheck() {
        throw new UnsupportedOperationException();
    }
}
