/*
 * Builds a glyph atlas for the ten digits at size 32 and lays out the number 271 through
 * BitmapTextRenderer, checking the text width, the centring offset and a texture coordinate
 * against the atlas glyphs. Native graphics mode makes Robolectric draw the atlas bitmap for real.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTextRendererTest {
    @Test
    public void textMeshFollowsTheAtlasGlyphs() {
        CompassResourceLoader loader = new CompassResourceLoader();
        GlyphAtlas atlas = new GlyphAtlas("0123456789".toCharArray(), 32, loader);
        assertTrue(atlas.buildAtlas(Typeface.DEFAULT));
        // Building the atlas must hand exactly one bitmap to the loader.
        assertEquals(1, loader.bitmaps.size());

        BitmapTextRenderer renderer = new BitmapTextRenderer();
        // The entry is keyed "deg" with "000" as its template, at the origin and scale 2;
        // setIntText then replaces the text with 271.
        BitmapTextRenderer.addCenteredText(renderer, atlas, "deg", "000", 0.0F, 0.0F, 2.0F);
        renderer.setIntText(271, "deg");

        TextLayout layout = (TextLayout) renderer.entries.get("deg");
        // The layout width is the unscaled sum of the three digits' advances, so with scale 2 half
        // the drawn width equals this sum.
        int width = atlas.glyphs.get('2').advance + atlas.glyphs.get('7').advance + atlas.glyphs.get('1').advance;
        assertEquals(width, layout.width, 0.0F);
        // centred: the sprite starts half the scaled width left of the origin
        assertEquals(-width, layout.sprite.position[0], 1e-4F);
        MeshBuilder mesh = (MeshBuilder) layout.sprite.mesh;
        FontGlyph seven = atlas.glyphs.get('7');
        // Mesh coordinate 8 is checked against glyph '7', the middle digit of 271.
        assertEquals((seven.x + 1) / 512.0F, mesh.texCoords[8], 1e-6F);
        assertEquals(0.0F, mesh.positions[3 * 12 + 3], 0.0F);
    }
}
