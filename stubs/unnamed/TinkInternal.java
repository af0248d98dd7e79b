package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class TinkInternal {

    public static java.nio.charset.Charset CHARSET;
}
