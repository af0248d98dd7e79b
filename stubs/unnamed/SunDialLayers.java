// Stand-in for the missing OpenGL ES scene renderer: keeps the scene state the app sets, draws nothing.
package unnamed;

/** The sun dial shown in sun or moon path mode: bezel, needle, gnomon, its shadow and the sky paths. */
public class SunDialLayers {
    public final SteelCompassPainter painter;
    public final CompassState state;
    public final float radius;
    public final float[] viewMatrix = new float[16];
    public final RgbaColor goldColor = new RgbaColor(212, 175, 55, 255);
    public final RgbaColor blueColor = new RgbaColor(40, 70, 140, 255);
    public final RgbaColor silverColor = new RgbaColor(192, 192, 192, 255);
    public final RgbaColor redColor = new RgbaColor(150, 30, 30, 255);
    public final RgbaColor goldLitColor = new RgbaColor(255, 215, 90, 255);
    public final RgbaColor blueLitColor = new RgbaColor(80, 120, 210, 255);
    public final RgbaColor silverLitColor = new RgbaColor(235, 235, 235, 255);
    public final RgbaColor redLitColor = new RgbaColor(210, 60, 60, 255);
    public final RgbaColor shadowColor = new RgbaColor(0, 0, 0, 255);
    public final RgbaColor faceColor = new RgbaColor(30, 30, 30, 255);
    public final RgbaColor silverFaceColor = new RgbaColor(220, 220, 220, 255);
    public final Vector3 shadowExtent = new Vector3(0.05f, 0.5f, 0.01f);
    public final MeshNode bezel = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
    public final MeshNode bezelInner = new MeshNode(new RectShape(0.9f, 0.9f, 1), null);
    public final MeshNode needleTop = new MeshNode(new RectShape(0.04f, 0.5f, 1), null);
    public final MeshNode needleBottom = new MeshNode(new RectShape(0.04f, 0.5f, 1), null);
    public final SceneNode gnomon = new SceneNode();
    public final MeshNode shadow = new MeshNode(new RectShape(0.1f, 1.0f, 10), null);
    public final SceneNode sunMarker = new SceneNode();
    public final SceneNode moonMarker = new SceneNode();
    public final SceneNode sunPath = new SceneNode();
    public final SceneNode moonPath = new SceneNode();
    public final SceneNode dialPlate = new SceneNode();
    public final MeshNode dialFace = new MeshNode(new RectShape(1.0f, 1.0f, 1), null);
    public CelestialPath lastSunPath;
    public CelestialPath lastMoonPath;

    public SunDialLayers(SteelCompassPainter painter, CompassState state, float radius, SceneNode parent, int pathDots) {
        this.painter = painter;
        this.state = state;
        this.radius = radius;
        android.opengl.Matrix.setIdentityM(viewMatrix, 0);
        for (int i = 0; i < pathDots; i++) {
            sunPath.addChild(new SceneNode());
            moonPath.addChild(new SceneNode());
        }
        for (SceneNode node : new SceneNode[]{dialPlate, dialFace, bezel, bezelInner, needleTop, needleBottom, gnomon, shadow, sunMarker, moonMarker, sunPath, moonPath}) {
            parent.addChild(node);
        }
    }
}
