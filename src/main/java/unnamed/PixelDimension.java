/*
 * Corner size set as a fixed number of pixels, whatever bounds are passed to resolve. Two
 * instances are equal when their pixel values compare equal with ==.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelDimension implements CornerSize {
    public final float pixels;

    @Override
    public final float resolve(RectF bounds) {
        return this.pixels;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof PixelDimension)) {
            return false;

        } else {
            return this.pixels == ((PixelDimension) other).pixels;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.pixels});
    }

    @Override
    public final String toString() {
        // Prints the float in Java's default format followed by "px", for example 12.0px.
        return this.pixels + "px";
    }

    public PixelDimension(float pixels) {
        this.pixels = pixels;
    }
}
