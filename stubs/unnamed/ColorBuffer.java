// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** Per-vertex colours of a mesh, four floats a vertex. */
public class ColorBuffer {
    public final float[] data;
    public int position;

    public ColorBuffer(int vertices) {
        data = new float[vertices * 4];
    }

    public void put(int vertex, RgbaColor color) {
        int i = vertex * 4;
        if (i + 3 < data.length) {
            data[i] = color.red / 255.0f;
            data[i + 1] = color.green / 255.0f;
            data[i + 2] = color.blue / 255.0f;
            data[i + 3] = color.alpha;
        }
    }
}
