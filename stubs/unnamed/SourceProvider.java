package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class SourceProvider implements Invalidator {

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }

    public SourceProvider(int a0, ValueSource a1) {
    }
}
