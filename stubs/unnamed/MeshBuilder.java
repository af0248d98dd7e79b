// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Vertex arrays of a dynamic mesh: 3 floats of position and 2 of texture coordinate per vertex. */
public class MeshBuilder {
    public int vertexCount;
    public int triangleCount;
    public int capacity;
    public float[] positions;
    public float[] texCoords;
    public short[] indices;
    /** Bits of buffers that need a new upload. */
    public int flags;

    public short addVertex(float x, float y, float u, float v) {
        int i = vertexCount;
        positions[i * 3] = x;
        positions[i * 3 + 1] = y;
        positions[i * 3 + 2] = 0.0f;
        texCoords[i * 2] = u;
        texCoords[i * 2 + 1] = v;
        vertexCount = i + 1;
        return (short) i;
    }

    /** Zeroes the four vertices of a quad. */
    public void clearQuad(int quad) {
        java.util.Arrays.fill(positions, quad * 12, quad * 12 + 12, 0.0f);
        java.util.Arrays.fill(texCoords, quad * 8, quad * 8 + 8, 0.0f);
    }
}
