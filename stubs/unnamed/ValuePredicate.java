package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CharIsMatcher name: only the members called. */
public interface ValuePredicate {

    boolean apply(Object obj);

}
