package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class StatementBinder {

    public void bindLong(int a0, long a1) {
    }

    public void bindDouble(double a0, int a1) {
    }

    public void bindString(int a0, String a1) {
    }

    public void bindBlob(int a0, byte[] a1) {
    }

    public void bindNull(int a0) {
    }
}
