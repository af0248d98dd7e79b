package unnamed;

/** A glyph's cell in the atlas texture, in pixels. */
public final class FontGlyph {
    public int x, y, width, height, advance;
}
