package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class PlayCoreLogger {

    public void info(String a0, Object[] a1) {
    }

    public String tag = "PlayCore";

    public static String format(Object a0, String a1, Object[] a2) {
        return a0 + " : " + String.format(a1, a2);
    }
}
