package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class OutputEncoder {

    public Object writer;

    public void writeTag(int a0, int a1) {
    }
}
