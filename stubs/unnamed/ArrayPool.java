package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class ArrayPool {

    public static ArrayPool shared;

    public int size;

    public java.util.ArrayDeque arrays;
}
