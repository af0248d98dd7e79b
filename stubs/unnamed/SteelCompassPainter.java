// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

import android.content.Context;

/**
 * Builds and holds the scene of the steel compass face (kind 24 of CompassHolder): frame, gears or
 * rose, ring markers, heading read-out, vertical sun/moon arcs and the sun dial.
 */
public class SteelCompassPainter extends FacePainter {
    public final SceneNode rootNode = new SceneNode();
    public final LayerGroup frameLayers;
    public final GearLayers gearLayers;
    public final RoseLayers roseLayers;
    public final RingLayers ringLayers;
    public final FaceLabels faceLabels;
    public final LayerGroup verticalLayers;
    public final SunDialLayers sunDial;

    public SteelCompassPainter(Context context, CompassResourceLoader resourceLoader, CompassState state, long backgroundColor, float size) {
        super(context, resourceLoader, state, backgroundColor, size);
        rootNode.addChild(baseLayer);
        rootNode.addChild(sunTexture.node);
        rootNode.addChild(moonTexture.node);
        MeshNode frameBase = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
        MeshNode frameSide = new MeshNode(new RectShape(1.0f, 0.1f, 1), null);
        MeshNode frameTop = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
        MeshNode background = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
        for (SceneNode node : new SceneNode[]{background, frameBase, frameSide, frameTop}) {
            rootNode.addChild(node);
        }
        frameLayers = new LayerGroup(this, state, new RgbaColor(200, 200, 200, 255), new RgbaColor(60, 60, 60, 255), frameBase, frameSide, frameTop, background);
        gearLayers = new GearLayers(this, state, rootNode);
        roseLayers = new RoseLayers(this, state, rootNode);
        ringLayers = new RingLayers(this, state, rootNode);
        faceLabels = new FaceLabels(context, this, state, rootNode);
        SceneNode sunArc = new SceneNode();
        SceneNode sunArm = new SceneNode();
        SceneNode moonArc = new SceneNode();
        SceneNode moonArm = new SceneNode();
        MeshNode vertical = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
        SceneNode verticalGroup = new SceneNode();
        for (SceneNode node : new SceneNode[]{vertical, sunArc, sunArm, moonArc, moonArm}) {
            verticalGroup.addChild(node);
        }
        rootNode.addChild(verticalGroup);
        verticalLayers = new LayerGroup(this, state, sunArc, sunArm, moonArc, moonArm, vertical, verticalGroup);
        sunDial = new SunDialLayers(this, state, size * 0.8f, rootNode, 24);
    }
}
