/*
 * Appends an elliptical arc, bounded by a fixed rectangle and set by start and sweep angles, to a
 * path that lives in matrix-transformed space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathOperation {
    /**
     * Scratch rectangle shared by every instance and reused on each call, holding only the bounds
     * of the current call.
     */
    public static final RectF tempRect = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        // Undoing the matrix first lets arcTo use the untransformed bounds; the final transform
        // returns the whole path to its original space.
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        RectF rectF = tempRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // Passing false joins the arc to the path's last point with a line instead of starting a
        // new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
