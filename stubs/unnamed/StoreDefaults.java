package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class StoreDefaults {

    public static Object DEFAULT;
}
