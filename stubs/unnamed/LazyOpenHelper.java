package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SwitchedInvoker name: only the members called. */
public class LazyOpenHelper {

    public OpenHelperCallback callback;

    public android.content.Context context;

    public String name;

    public boolean useNoBackupDirectory;

    public boolean writeAheadLoggingEnabled;
}
