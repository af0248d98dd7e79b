/*
 * Corner size that adds a fixed offset to another corner size's result and clamps the sum at zero.
 * Nested offsets are merged in the constructor, so equality and hashing compare one wrapped size
 * and one summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize wrapped;
    public final float offset;

    public final float getCornerSize(RectF rectF) {
        // Example: a wrapped size of 4 with offset -6 gives max(0, -2) = 0, so the result is never
        // a negative radius.
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.offset);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) other;
        // Offsets are compared with !=, so two NaN offsets never compare equal.
        if (!this.wrapped.equals(offsetCornerSize.wrapped) || this.offset != offsetCornerSize.offset) {
            return false;
        }
        return true;
    }

    public OffsetCornerSize(float offset, CornerSize cornerSize) {
        // Flattens nested offsets into a single wrapper.
        while (cornerSize instanceof OffsetCornerSize) {
            OffsetCornerSize inner = (OffsetCornerSize) cornerSize;
            cornerSize = inner.wrapped;
            // Example: offset 2 around an offset-3 wrapper becomes a single offset of 5 around the
            // inner size.
            offset += inner.offset;
        }
        this.offset = offset;
        this.wrapped = cornerSize;
    }
}
