package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class ResultHelper {

    public static void logError(String a0, String a1, Exception a2) {
    }
}
