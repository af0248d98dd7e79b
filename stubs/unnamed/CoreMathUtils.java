package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class CoreMathUtils {

    public static int getColumnIndex(ResultCursor a0, String a1) {
        throw new UnsupportedOperationException();
    }
}
