package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ReviewException name: only the members called. */
public class Status {

    public Status(int a0, String a1, Object a2, Object a3) {
    }
}
