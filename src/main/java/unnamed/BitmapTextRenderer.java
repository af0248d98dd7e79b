/*
 * Sprite container that draws short labels from a bitmap font atlas, with one child sprite per
 * string key. addText builds a fixed-capacity quad mesh for a key once. Later, setText and
 * setIntText rewrite that mesh's vertex and texture arrays in place through updateGlyphs, so text
 * can change without building a new mesh. Each key maps to a TextLayout that holds the sprite,
 * anchor, scale, measured size, alignment and atlas. layoutSprite turns those values into the
 * sprite's position. The two setters share one builder and one 16-char buffer across calls.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BitmapTextRenderer extends Sprite {
    /**
     * Maps each entry key to its TextLayout. Only addText adds keys, and each key is added once.
     */
    public final HashMap entries = new HashMap<>();
    /**
     * Shared scratch buffer for setText and setIntText. Its 16 chars match the truncation in
     * setText.
     */
    public final char[] charBuffer = new char[16];
    public final StringBuilder textBuilder = new StringBuilder(16);
    /**
     * When set, addText copies this filter onto each new sprite's material, and setColorFilter
     * pushes changes to existing sprites.
     */
    public ColorFilter colorFilter;
    public Number value;

    /**
     * Does nothing when the key already exists, even if the text, position or scale differ.
     */
    public final void addText(
            GlyphAtlas atlas,
            String entryKey,
            String text,
            float x,
            float y,
            float z,
            float scale,
            HAlign horizontalAlignment,
            VAlign verticalAlignment
    ) {
        HashMap entries = this.entries;
        if (!entries.containsKey(entryKey)) {
            HashMap glyphs = atlas.glyphs;
            int length = text.length();
            // Capacity is the glyph count, but at least 8 quads. Each quad takes 12 position
            // floats (4 vertices of xyz), 8 texture floats (4 uv pairs) and 6 indices (two
            // triangles). Example: an 11-char string gives capacity 11 and 132 position floats,
            // while "42" gives capacity 8.
            int capacity = Math.max(length, 8);
            MeshBuilder mesh = new MeshBuilder();
            mesh.vertexCount = 0;
            mesh.triangleCount = 0;
            mesh.capacity = capacity;
            mesh.positions = new float[capacity * 12];
            mesh.texCoords = new float[capacity * 8];
            mesh.indices = new short[capacity * 6];
            int advance = 0;

            for (int index = 0; index < length; index++) {
                char letter = text.charAt(index);
                FontGlyph glyph = (FontGlyph) glyphs.get(letter);

                // A character missing from the atlas is reported on standard output and drawn with
                // the space glyph.
                if (glyph == null) {
                    System.out.print("Character " + letter + " not found in bitmap texture");
                    glyph = (FontGlyph) glyphs.get(' ');
                }

                Iterator iterator = atlas.fallbacks.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw new UnsupportedOperationException();
                }

                Log.d("Font", "addSprite: " + advance + " 0 " + (glyph.width + advance) + " " + glyph.height);
                float left = advance;
                float right = glyph.width + advance;
                float bottom = glyph.height;
                // UVs are divided by the texture size after adding one pixel to the glyph's x and
                // y. Example: glyph x 10, width 6 and texture width 256 give u0 = 11/256 and u1 =
                // 17/256.
                float u0 = ratio(glyph.x + 1, atlas.textureWidth);
                float v0 = ratio(glyph.y + 1, atlas.textureHeight);
                float u1 = ratio(glyph.x + glyph.width + 1, atlas.textureWidth);
                float v1 = ratio(glyph.y + glyph.height + 1, atlas.textureHeight);
                // The quad's left edge is the pen advance, and it spans 0 to glyph height
                // vertically. The two triangles are (topLeft, bottomLeft, topRight) and (topRight,
                // bottomLeft, bottomRight).
                short topLeft = mesh.addVertex(left, 0.0F, u0, v0);
                short topRight = mesh.addVertex(right, 0.0F, u1, v0);
                short bottomLeft = mesh.addVertex(left, bottom, u0, v1);
                short bottomRight = mesh.addVertex(right, bottom, u1, v1);
                short[] indices = mesh.indices;
                int triangles = mesh.triangleCount;
                int first = triangles * 3;
                indices[first] = topLeft;
                indices[first + 1] = bottomLeft;
                indices[first + 2] = topRight;
                // triangleCount is bumped between the two triangles so the second one writes three
                // indices further on. After both, the count has grown by 2 for this quad.
                int second = (mesh.triangleCount = triangles + 1) * 3;
                indices[second] = topRight;
                indices[second + 1] = bottomLeft;
                indices[second + 2] = bottomRight;
                mesh.triangleCount = triangles + 2;
                advance += glyph.advance;
            }

            // Remaining quads up to the capacity get zeroed vertices.
            for (; length < mesh.capacity; length++) {
                // Padding quads also get their indices, and clearQuad resets that slot.
                // updateGlyphs can then fill these slots with longer text, up to capacity, without
                // touching indices.
                short topLeft = mesh.addVertex(0.0F, 0.0F, 0.0F, 0.0F);
                short topRight = mesh.addVertex(0.0F, 0.0F, 0.0F, 0.0F);
                short bottomLeft = mesh.addVertex(0.0F, 0.0F, 0.0F, 0.0F);
                short bottomRight = mesh.addVertex(0.0F, 0.0F, 0.0F, 0.0F);
                short[] indices = mesh.indices;
                int triangles = mesh.triangleCount;
                int first = triangles * 3;
                indices[first] = topLeft;
                indices[first + 1] = bottomLeft;
                indices[first + 2] = topRight;
                int second = (mesh.triangleCount = triangles + 1) * 3;
                indices[second] = topRight;
                indices[second + 1] = bottomLeft;
                indices[second + 2] = bottomRight;
                mesh.triangleCount = triangles + 2;
                mesh.clearQuad(length);
            }

            int lineHeight = atlas.lineHeight;
            // Only the atlas's first texture region is bound, and every UV above is normalised
            // against the atlas texture size.
            Texture texture = (Texture) atlas.regions.get(0);
            Material material = new TextureMaterial(texture);
            material.blendMode = 2;

            Sprite sprite = new Sprite(mesh, material, null);
            // Rotates the sprite by pi (180 degrees) about the X axis, mirroring the quads built
            // with y running from 0 to glyph height.
            sprite.SetRotationEuler(
                    3.1415927F,
                    0.0F,
                    0.0F
            );

            sprite.setScale(scale);

            ColorFilter colorFilter = this.colorFilter;
            if (colorFilter != null) {
                sprite.material.colorFilter = colorFilter;
            }

            // Width is the summed glyph advance, not the last glyph's right edge. Height is the
            // atlas line height.
            TextLayout layout = new TextLayout(
                    sprite,
                    x,
                    y,
                    z,
                    advance,
                    lineHeight,
                    scale,
                    horizontalAlignment,
                    verticalAlignment,
                    atlas
            );
            layoutSprite(layout);
            entries.put(entryKey, layout);
            this.addChild(sprite);
        }
    }

    /**
     * Places the sprite relative to the anchor (x, y, z): the horizontal offset is subtracted and
     * the vertical offset is added, each multiplied by scale. Example: width 40, scale 0.5 and
     * hAlign ordinal 0 give offsetX 20, so newX = x - 10.
     */
    public static void layoutSprite(TextLayout layout) {
        Sprite sprite = layout.sprite;

        float offsetX;
        float offsetY;
        switch (layout.hAlign.ordinal()) {
            case 0:
                offsetX = layout.width / 2.0F;
                break;

            case 1:
                offsetX = 0.0F;
                break;

            case 2:
                offsetX = layout.width;
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        float newX = layout.x - layout.scale * offsetX;

        switch (layout.vAlign.ordinal()) {
            case 0:
                offsetY = layout.height / 2.0F;
                break;

            case 1:
                // Ordinal 1 offsets by the line height minus the atlas ascent, and ordinal 2 by
                // the ascent alone.
                offsetY = layout.height - layout.atlas.ascent;
                break;

            case 2:
                offsetY = layout.atlas.ascent;
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        sprite.setPosition(newX, layout.scale * offsetY + layout.y, layout.z);
    }


    /**
     * Formats the int through the shared builder instead of building a new String. delete(0, 16)
     * empties the builder because an int prints as at most 11 characters, such as -2147483648.
     */
    public final void setIntText(int value, String entryKey) {
        StringBuilder builder = textBuilder;
        builder.delete(0, 16);
        builder.append(value);
        int length = builder.length();
        char[] buffer = charBuffer;
        builder.getChars(0, length, buffer, 0);
        updateGlyphs(entryKey, buffer, builder.length());
    }

    public final void setText(String entryKey, String text) {
        StringBuilder builder = textBuilder;
        builder.delete(0, builder.length());
        // Keeps at most the first 16 characters so the text fits the shared buffer. Longer text is
        // cut off.
        builder.append(text, 0, Math.min(text.length(), 16));
        int length = builder.length();
        char[] buffer = charBuffer;
        builder.getChars(0, length, buffer, 0);
        updateGlyphs(entryKey, buffer, builder.length());
    }

    /**
     * Rewrites the quads of an existing entry in place and ignores unknown keys. Glyphs beyond the
     * mesh capacity are dropped. Example: with capacity 8 and length 11, only the first 8
     * characters are drawn.
     */
    public final void updateGlyphs(String entryKey, char[] text, int length) {
        HashMap entries = this.entries;
        if (!entries.containsKey(entryKey)) {
            return;
        }

        TextLayout layout = (TextLayout) entries.get(entryKey);
        if (layout == null) {
            return;
        }

        GlyphAtlas atlas = layout.atlas;
        Sprite sprite = layout.sprite;
        ArrayList fallbacks = atlas.fallbacks;
        HashMap glyphs = atlas.glyphs;
        MeshBuilder mesh = (MeshBuilder) sprite.mesh;

        int count = mesh.capacity;
        if (length <= count) {
            count = length;
        }

        int index = 0;
        int advance = 0;

        for (; index < count; index++) {
            char letter = text[index];
            FontGlyph glyph = (FontGlyph) glyphs.get(letter);

            if (glyph == null) {
                System.out.print("Character " + letter + " not found in bitmap texture");
                glyph = (FontGlyph) glyphs.get(' ');
            }

            if (fallbacks.size() > 0) {
                fallbacks.get(0);
                throw new UnsupportedOperationException();
            }

            float left = advance;
            float right = glyph.width + advance;
            float bottom = glyph.height;
            float u0 = ratio(glyph.x + 1, atlas.textureWidth);
            float v0 = ratio(glyph.y + 1, atlas.textureHeight);
            float u1 = ratio(glyph.x + glyph.width + 1, atlas.textureWidth);
            float v1 = ratio(glyph.y + glyph.height + 1, atlas.textureHeight);

            float[] positions = mesh.positions;
            // Each quad owns 12 position floats starting at index*12. Only x and y are written, so
            // the z slots at +2, +5, +8 and +11 keep their earlier values. Texture coordinates
            // start at index*8.
            int positionOffset = index * 12;
            positions[positionOffset] = left;
            positions[positionOffset + 1] = 0.0F;
            positions[positionOffset + 3] = right;
            positions[positionOffset + 4] = 0.0F;
            positions[positionOffset + 6] = left;
            positions[positionOffset + 7] = bottom;
            positions[positionOffset + 9] = right;
            positions[positionOffset + 10] = bottom;

            float[] texCoords = mesh.texCoords;
            int texOffset = index << 3;
            texCoords[texOffset] = u0;
            texCoords[texOffset + 1] = v0;
            texCoords[texOffset + 2] = u1;
            texCoords[texOffset + 3] = v0;
            texCoords[texOffset + 4] = u0;
            texCoords[texOffset + 5] = v1;
            texCoords[texOffset + 6] = u1;
            texCoords[texOffset + 7] = v1;
            mesh.flags &= ~0x14;

            advance += glyph.advance;
        }

        int lineHeight = atlas.lineHeight;

        // Clears the quads after the new text, so glyphs left over from longer earlier text
        // disappear.
        for (; index < mesh.capacity; index++) {
            mesh.clearQuad(index);
        }

        // Width and height are refreshed before layout, so alignment follows the new text length.
        layout.width = advance;
        layout.height = lineHeight;
        layoutSprite(layout);
    }

    public final void setColorFilter(ColorFilter filter) {
        // Calls equals on the new filter, so it must be non-null. An equal filter leaves all
        // sprites untouched.
        if (!filter.equals(this.colorFilter)) {
            this.colorFilter = filter;
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                ((TextLayout) entry.getValue()).sprite.material.colorFilter = filter;
            }
        }
    }

    /**
     * Re-runs layout after scaling because the alignment offsets in layoutSprite are multiplied by
     * scale. Unknown keys are ignored.
     */
    public final void setScale(String entryKey, float newScale) {
        TextLayout layout = (TextLayout)this.entries.get(entryKey);

        if (layout != null) {
            layout.scale = newScale;
            layout.sprite.setScale(newScale);
            layoutSprite(layout);
        }

    }

    public final void setVisible(String entryKey, boolean visible) {
        TextLayout layout = (TextLayout)this.entries.get(entryKey);
        if (layout != null) {
            layout.sprite.visible = visible;
        }

    }

    private static float ratio(int part, int whole) {
        return part / (float) whole;
    }

    public BitmapTextRenderer() {
        super(null, null, 7);
    }



    /**
     * Anchors the text at x = 0 and uses CENTER for both alignments.
     */
    public static void addCenteredText(
            BitmapTextRenderer textRenderer,
            GlyphAtlas glyphAtlas,
            String id,
            String text,
            float y,
            float z,
            float scale
    ) {
        textRenderer.addText(
                glyphAtlas,
                id,
                text,
                0.0F,
                y,
                z,
                scale,
                HAlign.CENTER,
                VAlign.CENTER
        );
    }

}
