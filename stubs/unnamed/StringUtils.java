package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class StringUtils {

    public static String join(StringBuilder a0, Object a1, char a2) {
        throw new UnsupportedOperationException();
    }
}
