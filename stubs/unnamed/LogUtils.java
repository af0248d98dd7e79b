package unnamed;

/** Plain stand-in for a type that only library/SDK roles of PrefUpdateAction name: only the members called. */
public class LogUtils {

    public static void log(CompassPresenter a0, String a1) {
    }
}
