package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SummaryProvider name: only the members called. */
public class EnumSerializer {

    public Enum[] values;
}
