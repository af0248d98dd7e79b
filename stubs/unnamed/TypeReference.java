package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class TypeReference extends TypeInfo {

    public String render(boolean a0) {
        throw new UnsupportedOperationException();
    }
}
