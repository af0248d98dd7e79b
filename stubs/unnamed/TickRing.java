// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** A ring of ticks, numbers and cardinal names on the flat face (lying flat or held up). */
public abstract class TickRing {
    public final CompassPainter painter;
    public final CompassState state;
    public final float radius;
    public final GlyphAtlas numberAtlas;
    public final GlyphAtlas cardinalAtlas;
    public final SceneNode tickLayer = new SceneNode();
    public final SceneNode numberLayer = new SceneNode();
    public final SceneNode cardinalLayer = new SceneNode();
    public final MeshNode centerMask = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
    public final MeshNode ring = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
    public int tickCount = -1;
    public Boolean ticksShownAtBuild;

    protected TickRing(CompassPainter painter, CompassState state, float radius, SceneNode parent) {
        this.painter = painter;
        this.state = state;
        this.radius = radius;
        this.numberAtlas = painter.numberAtlas;
        this.cardinalAtlas = painter.cardinalAtlas;
        parent.addChild(ring);
        parent.addChild(centerMask);
        parent.addChild(tickLayer);
        parent.addChild(numberLayer);
        parent.addChild(cardinalLayer);
    }
}
