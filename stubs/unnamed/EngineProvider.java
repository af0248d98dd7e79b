package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class EngineProvider {

    public static Object getEngine(String a0, Object a1) {
        throw new UnsupportedOperationException();
    }
}
