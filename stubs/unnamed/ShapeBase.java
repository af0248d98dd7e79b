package unnamed;

/** Plain stand-in for a type that only library/SDK roles of TorusShape name: only the members called. */
public class ShapeBase {

    public ShapeBase(int a0, int a1) {
    }
}
