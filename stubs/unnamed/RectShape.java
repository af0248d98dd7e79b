// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A flat rectangle of the given width and height. */
public class RectShape {
    public final float width, height;
    public final int segments;

    public RectShape(float width, float height, int segments) {
        this.width = width;
        this.height = height;
        this.segments = segments;
    }
}
