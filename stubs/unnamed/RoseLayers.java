// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The compass rose texture of the steel face. */
public class RoseLayers {
    public final SteelCompassPainter painter;
    public final CompassState state;
    public final MeshNode rose = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);

    public RoseLayers(SteelCompassPainter painter, CompassState state, SceneNode parent) {
        this.painter = painter;
        this.state = state;
        parent.addChild(rose);
    }
}
