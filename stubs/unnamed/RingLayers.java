// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The outer ring with its sun, moon and qibla markers and rays. */
public class RingLayers {
    public final SteelCompassPainter painter;
    public final CompassState state;
    public final MeshNode ring = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
    public final SceneNode sunMarker = new SceneNode();
    public final SceneNode sunRay = new SceneNode();
    public final SceneNode moonMarker = new SceneNode();
    public final SceneNode moonRay = new SceneNode();
    public final SceneNode qiblaMarker = new SceneNode();
    public final MeshNode qiblaIcon = new MeshNode(new RectShape(0.1f, 0.1f, 1), null);

    public RingLayers(SteelCompassPainter painter, CompassState state, SceneNode parent) {
        this.painter = painter;
        this.state = state;
        qiblaMarker.addChild(qiblaIcon);
        for (SceneNode node : new SceneNode[]{ring, sunMarker, sunRay, moonMarker, moonRay, qiblaMarker}) {
            parent.addChild(node);
        }
    }
}
