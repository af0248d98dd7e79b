// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/**
 * A mesh shape's vertex and index arrays: per vertex 3 floats of position, 2 of texture
 * coordinate and 3 of normal; 3 indices per triangle.
 */
public class ShapeBase {
    public final float[] positions;
    public final float[] texCoords;
    public final float[] normals;
    public final short[] indices;
    public int vertexCount;
    public int indexCount;

    public ShapeBase(int maxVertices, int maxTriangles) {
        this.positions = new float[maxVertices * 3];
        this.texCoords = new float[maxVertices * 2];
        this.normals = new float[maxVertices * 3];
        this.indices = new short[maxTriangles * 3];
    }

    public short addVertex(float x, float y, float z, float u, float v, float nx, float ny, float nz) {
        int i = vertexCount;
        positions[i * 3] = x;
        positions[i * 3 + 1] = y;
        positions[i * 3 + 2] = z;
        texCoords[i * 2] = u;
        texCoords[i * 2 + 1] = v;
        normals[i * 3] = nx;
        normals[i * 3 + 1] = ny;
        normals[i * 3 + 2] = nz;
        vertexCount = i + 1;
        return (short) i;
    }

    public void addTriangle(short a, short b, short c) {
        indices[indexCount++] = a;
        indices[indexCount++] = b;
        indices[indexCount++] = c;
    }
}
