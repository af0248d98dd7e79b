// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.content.Context;

/** The heading read-out of the steel face: degrees and direction name, on top and on the side. */
public class FaceLabels extends HeadingLabels {
    public final SteelCompassPainter painter;
    public final float degreeTextWidth = 0.2f;
    public final RgbaColor lightTextColor = new RgbaColor(255, 255, 255, 255);
    public final RgbaColor darkTextColor = new RgbaColor(0, 0, 0, 255);
    public final SceneNode topMarker = new SceneNode();
    public final SceneNode topMarkerShadow = new SceneNode();
    public final SceneNode topMarkerOutline = new SceneNode();
    public final SceneNode sideMarker = new SceneNode();

    public FaceLabels(Context context, SteelCompassPainter painter, CompassState state, SceneNode parent) {
        super(state, painter.labels, painter.numberAtlas, painter.cardinalAtlas, painter.size);
        this.painter = painter;
        topText.addChild(topMarkerShadow);
        topText.addChild(topMarkerOutline);
        topText.addChild(topMarker);
        sideGroup.addChild(sideMarker);
        sideGroup.addChild(sideText);
        parent.addChild(topText);
        parent.addChild(sideGroup);
    }
}
