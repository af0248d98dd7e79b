package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class V8 {

    public ResultCursor query(String a0) {
        throw new UnsupportedOperationException();
    }
}
