package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class ShadedInfoSource {

    public ShadedInfoSource(int a0) {
    }

    public static ShadedInfoFactory DEFAULT;
}
