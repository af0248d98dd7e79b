package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class EmptyBytes {

    public static void checkNotNull(OutputEncoder a0, String a1) {
    }

    public static java.nio.charset.Charset CHARSET;
}
