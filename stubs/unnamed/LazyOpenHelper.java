package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class LazyOpenHelper {

    public Object callback;

    public Object context;

    public Object name;

    public Object useNoBackupDirectory;

    public Object writeAheadLoggingEnabled;
}
