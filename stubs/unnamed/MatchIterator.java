package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class MatchIterator extends SplitIterator implements java.util.Iterator {

    public MatchIterator(CompassHolder a0, MultiAdapter a1, CharSequence a2) {
    }
}
