// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Vertex positions of a mesh, three floats a vertex. */
public class VertexBuffer {
    public final float[] data;
    public int position;

    public VertexBuffer(int vertices) {
        data = new float[vertices * 3];
    }

    public float[] getData() {
        return data;
    }
}
