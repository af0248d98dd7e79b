package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ValueMapper name: only the members called. */
public class TypeProjection {

    public Variance variance;

    public TypeInfo type;
}
