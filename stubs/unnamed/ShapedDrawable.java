package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class ShapedDrawable {

    public float getStrokeInset() {
        throw new UnsupportedOperationException();
    }
}
