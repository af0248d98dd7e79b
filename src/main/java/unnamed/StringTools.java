package unnamed;

/** String tests, as Kotlin's. */
public final class StringTools {
    private StringTools() {
    }

    /** True when the text is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
