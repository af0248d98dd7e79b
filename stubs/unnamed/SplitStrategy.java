package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public interface SplitStrategy {

    default java.util.Iterator iterator(MultiAdapter a0, CharSequence a1) {
        throw new UnsupportedOperationException();
    }
    default java.util.Iterator iterateMatches(MultiAdapter a0, CharSequence a1) {
        return iterator(a0, a1);
    }
}
