package unnamed;

/** Out-value of GlyphAtlas.measureChars. */
public final class MeasureResult {
    public int width;
}
