// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A colour of 0-255 channels; alpha is kept as a fraction 0-1, which a painter may change. */
public class RgbaColor extends ColorFilter {
    public RgbaColor(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RgbaColor)) return false;
        RgbaColor c = (RgbaColor) o;
        return red == c.red && green == c.green && blue == c.blue && alpha == c.alpha;
    }

    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(alpha) * 31 + red) * 256 + green) * 256 + blue;
    }

    @Override
    public String toString() {
        return "RgbaColor(" + red + ", " + green + ", " + blue + ", " + alpha + ")";
    }
}
