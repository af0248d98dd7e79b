package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class TinkGeneratedInfoSource extends TinkMessageInfoSource {

    public TinkGeneratedInfoSource(int a0) {
    }

    public static TinkMessageInfoSource INSTANCE;
}
