package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class CodedOutput {

    public void writeVarint(int a0) {
    }

    public void writeTag(int a0, int a1) {
    }

    public ObjectHolder wrapper;
}
