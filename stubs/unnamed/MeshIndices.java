package unnamed;

/** Plain stand-in for a type that only library/SDK roles of TorusShape name: only the members called. */
public class MeshIndices {

    public static void addQuad(TorusShape a0, short a1, short a2, short a3, short a4) {
    }
}
