package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class BinaryData {

    public BinaryData(int a0, byte[] a1, int a2, int a3) {
    }
}
