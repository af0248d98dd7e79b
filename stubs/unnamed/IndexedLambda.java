package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class IndexedLambda {

    public IndexedLambda(int a0, ElementDescriptor a1, JsonFormat a2) {
    }

    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
