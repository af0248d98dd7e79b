/*
 * Float property accessor over ShapedBackgroundDrawable whose getter and setter both first cast
 * the drawable to IndicatorDrawable, so any other drawable type fails there with
 * ClassCastException.
 */
package unnamed;

public final class DrawableFloatProperty extends FloatPropertyAccessor {
    @Override // unnamed.FloatPropertyAccessor
    public final float get(ShapedBackgroundDrawable drawable) {
        IndicatorDrawable indicator = (IndicatorDrawable) (Object) drawable;
        throw null;
    }

    @Override // unnamed.FloatPropertyAccessor
    public final void set(ShapedBackgroundDrawable drawable, float value) {
        IndicatorDrawable indicator = (IndicatorDrawable) (Object) drawable;
        throw null;
    }
}
