package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class EmptyList {

    public static java.util.List INSTANCE;

    public static java.util.List a;
}
