// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** The heading read-out of the flat face: degrees and direction name, on top and on the side. */
public class LabelLayers extends HeadingLabels {
    public final CompassPainter painter;
    public final float degreeTextHeight = 0.1f;
    public final SceneNode headingMarker = new SceneNode();
    public final MeshNode headingFrame = new MeshNode(new RectShape(0.3f, 0.12f, 1), null);
    public final MeshNode headingBackground = new MeshNode(new RectShape(0.3f, 0.12f, 1), null);
    public final SceneNode topGroup = new SceneNode();
    public Typeface numberTypeface;
    public Typeface cardinalTypeface;

    public LabelLayers(Context context, CompassPainter painter, CompassState state, SceneNode parent) {
        super(state, painter.labels, painter.numberAtlas, painter.cardinalAtlas, painter.size);
        this.painter = painter;
        topGroup.addChild(headingBackground);
        topGroup.addChild(headingFrame);
        topGroup.addChild(headingMarker);
        topGroup.addChild(topText);
        sideGroup.addChild(sideText);
        parent.addChild(topGroup);
        parent.addChild(sideGroup);
    }
}
