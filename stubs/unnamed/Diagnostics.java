package unnamed;

/** Plain stand-in for a type that only library/SDK roles of GlyphAtlas name: only the members called. */
public class Diagnostics {

    public static void report() {
    }

    public static void fail(String a0) {
    }

    public static void reportError(String a0) {
    }

    public static void unsupported() {
    }

    public static void noWhenBranchMatched() {
    }

    public static void unreachable() {
    }

    public static void reportUnexpected() {
    }
}
