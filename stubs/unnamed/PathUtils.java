package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class PathUtils {

    public static String join(String a0, String a1, String a2) {
        throw new UnsupportedOperationException();
    }
}
