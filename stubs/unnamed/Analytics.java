package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ActionClickableSpan name: only the members called. */
public class Analytics {

    public static void log(Object a0, String a1) {
    }

    public static void logError(Object a0, String a1) {
    }

    public static String localizedString(Object owner, int id) {
        return Logger2.string(owner, id);
    }

    public static void log(LocationReceiver a0, String a1) {
    }

    public static void log(TwilightFragmentHolder a0, String a1) {
    }

    /** The app's debug log of an event ("calib done", "start donation activity"). */
    public static Object logEvent(Object a0, String a1) {
        Logger2.debug(a0, a1);
        return null;
    }
}
