package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class PathUtils {

    /** The three strings one after another (Kotlin's string templates compile to this). */
    public static String join(String a0, String a1, String a2) {
        return a0 + a1 + a2;
    }

    /** The builder's text with the three strings after it (label 3 of CompassTextureCoroutine). */
    public static String appendArgs(StringBuilder a0, String a1, String a2, String a3) {
        return a0.append(a1).append(a2).append(a3).toString();
    }
}
