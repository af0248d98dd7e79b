package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SettingsSetter name: only the members called. */
public class SharedFunctions {

    public static Object selectMode(boolean a0, Object a1) {
        throw new UnsupportedOperationException();
    }
}
