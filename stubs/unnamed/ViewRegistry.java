package unnamed;

/** Plain stand-in for a type that only library/SDK roles of AppIntroMobileActivity name: only the members called. */
public class ViewRegistry {

    public static java.util.WeakHashMap viewMap;
}
