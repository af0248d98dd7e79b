// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds and holds the scene of the flat compass face (kind 4 of CompassHolder): needles, rings of
 * ticks and names, heading read-out and the sun, moon and qibla lines.
 */
public class CompassPainter extends FacePainter {
    public final PainterMatrices matrices = new PainterMatrices();
    public final SceneNode rootLayer = new SceneNode();
    public RgbaColor primaryTint = neutralColor;
    public RgbaColor secondaryTint = darkColor;
    public Boolean showTicks;
    public Bitmap ticksOnBitmap;
    public Bitmap ticksOffBitmap;
    public final PointerLayers pointerLayers;
    public final CelestialLines celestialLines;
    public final TickLayers tickLayers;
    public final LabelLayers labelLayers;
    public final SecondaryLabelLayers secondaryLabelLayers;

    public CompassPainter(Context context, CompassResourceLoader resourceLoader, CompassState state, long backgroundColor, float size) {
        super(context, resourceLoader, state, backgroundColor, size);
        rootLayer.addChild(baseLayer);
        rootLayer.addChild(sunTexture.node);
        rootLayer.addChild(moonTexture.node);
        tickLayers = new TickLayers(this, state, size * 0.9f, rootLayer);
        secondaryLabelLayers = new SecondaryLabelLayers(this, state, size * 0.9f, rootLayer);
        celestialLines = new CelestialLines(this, state, rootLayer);
        pointerLayers = new PointerLayers(this, rootLayer);
        labelLayers = new LabelLayers(context, this, state, rootLayer);
    }
}
