// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Adds index runs to a shape. */
public class MeshIndices {

    /** The quad a-b-c-d as the two triangles a-b-c and a-c-d. */
    public static void addQuad(ShapeBase shape, short a, short b, short c, short d) {
        shape.addTriangle(a, b, c);
        shape.addTriangle(a, c, d);
    }
}
