// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The colour a material multiplies its texels with: 0-255 channels, alpha kept as a fraction 0-1. */
public class ColorFilter {
    public final int red, green, blue;
    public float alpha;

    public ColorFilter(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha / 255.0f;
    }
}
