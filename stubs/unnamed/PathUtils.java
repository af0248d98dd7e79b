package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class PathUtils {

    /** The three strings one after another (Kotlin's string templates compile to this). */
    public static String join(String a0, String a1, String a2) {
        return a0 + a1 + a2;
    }
}
