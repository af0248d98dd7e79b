/*
 * Holds one text entry's placement: its sprite and glyph atlas, a fixed 3D anchor with horizontal
 * and vertical alignment, and a size and scale that can still be changed after construction.
 */
package unnamed;

/** One text entry of a BitmapTextRenderer: its sprite, anchor, size and atlas. */
public final class TextLayout {
    public final Sprite sprite;
    public final float x, y, z;
    public float width, height, scale;
    public final HAlign hAlign;
    public final VAlign vAlign;
    public final GlyphAtlas atlas;

    public TextLayout(Sprite sprite, float x, float y, float z, float width, float height, float scale,
                      HAlign hAlign, VAlign vAlign, GlyphAtlas atlas) {
        this.sprite = sprite;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.hAlign = hAlign;
        this.vAlign = vAlign;
        this.atlas = atlas;
    }
}
