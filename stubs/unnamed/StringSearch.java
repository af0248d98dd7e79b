package unnamed;

/** Plain stand-in for Kotlin's `String.indexOf(other)` with its defaults (from 0, case-sensitive). */
public class StringSearch {

    public static int indexOf(int defaults, String text, String other) {
        return text.indexOf(other);
    }
}
