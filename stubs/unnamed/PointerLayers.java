// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The needle pair and the cap over their axle. */
public class PointerLayers {
    public final CompassPainter painter;
    public final MeshNode northNeedle;
    public final MeshNode southNeedle;
    public final MeshNode centerCap;

    public PointerLayers(CompassPainter painter, SceneNode parent) {
        this.painter = painter;
        northNeedle = new MeshNode(new RectShape(0.04f, 0.5f, 1), painter.neutralColor);
        southNeedle = new MeshNode(new RectShape(0.04f, 0.5f, 1), painter.neutralColor);
        centerCap = new MeshNode(new RectShape(0.06f, 0.06f, 1), painter.neutralColor);
        parent.addChild(northNeedle);
        parent.addChild(southNeedle);
        parent.addChild(centerCap);
    }
}
