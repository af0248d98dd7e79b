package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class StringUtils {

    public static boolean containsValue(String a0, String[] a1) {
        return java.util.Arrays.asList(a1).contains(a0);
    }

    public static String join(StringBuilder a0, Object a1, char a2) {
        throw new UnsupportedOperationException();
    }

    /** True for an empty string or one of only whitespace (the native ad's price). */
    public static boolean isBlank(String a0) {
        return a0.trim().isEmpty();
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
