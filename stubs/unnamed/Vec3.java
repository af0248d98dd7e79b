package unnamed;

/** Plain stand-in for a type that only library/SDK roles of TorusShape name: only the members called. */
public class Vec3 {

    public static Object TEMP;

    public void set(int a0, int a1, int a2) {
    }

    public Object x;

    public Object y;
}
