// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The gear train turning with the heading, shown instead of the rose when gears are chosen. */
public class GearLayers {
    public final SteelCompassPainter painter;
    public final CompassState state;
    public final MeshNode gearBack = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
    public final MeshNode largeGear = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
    public final MeshNode leftGear = new MeshNode(new RectShape(0.3f, 0.3f, 1), null);
    public final MeshNode leftGearAxle = new MeshNode(new RectShape(0.05f, 0.05f, 1), null);
    public final MeshNode rightGear = new MeshNode(new RectShape(0.3f, 0.3f, 1), null);
    public final MeshNode rightGearAxle = new MeshNode(new RectShape(0.05f, 0.05f, 1), null);
    public final TextureSlot smallOuterGear = new TextureSlot(new MeshNode(new RectShape(0.3f, 0.3f, 1), null));
    public final TextureSlot smallInnerGear = new TextureSlot(new MeshNode(new RectShape(0.2f, 0.2f, 1), null));

    public GearLayers(SteelCompassPainter painter, CompassState state, SceneNode parent) {
        this.painter = painter;
        this.state = state;
        for (SceneNode node : new SceneNode[]{gearBack, largeGear, leftGear, leftGearAxle, rightGear, rightGearAxle, smallOuterGear.node, smallInnerGear.node}) {
            parent.addChild(node);
        }
    }
}
