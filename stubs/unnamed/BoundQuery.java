package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class BoundQuery {

    public String sql;

    public int[] argTypes;

    public long[] longArgs;

    public double[] doubleArgs;

    public String[] stringArgs;

    public byte[][] blobArgs;
}
