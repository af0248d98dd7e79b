package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class TripleSerializer {

    public static Object firstSerializer;

    public static Object secondSerializer;

    public static Object thirdSerializer;
}
